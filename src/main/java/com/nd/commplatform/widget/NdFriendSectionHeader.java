/*
 * A friend-list section header whose title view is looked up by id once inflation finishes, then
 * exposed as a public field for callers to set text on.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdFriendSectionHeader extends RelativeLayout
{
	public TextView titleView;

	public NdFriendSectionHeader(Context context)
	{
		super(context);
	}

	public NdFriendSectionHeader(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdFriendSectionHeader(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private void bindViews()
	{
		// titleView stays null unless this view is inflated from a layout, because only
		// onFinishInflate calls this method.
		titleView = (TextView) findViewById(IdRes.friendSectionTitle);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		bindViews();
	}
}
