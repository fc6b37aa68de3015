/*
 * An invite-list row that exposes avatar, name, subtitle and time views for an adapter to fill.
 * They are bound by id in onFinishInflate and stay null until then.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdInviteFriendListItem extends RelativeLayout
{
	public ImageView avatarView;
	public TextView nameView;
	public TextView subtitleView;
	public TextView timeView;

	public NdInviteFriendListItem(Context context)
	{
		super(context);
	}

	public NdInviteFriendListItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdInviteFriendListItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private void bindViews()
	{
		// The name and time use the generic itemTitle and itemDetail ids, so the row layout must
		// define those ids for binding to succeed.
		nameView = (TextView) findViewById(IdRes.itemTitle);
		avatarView = (ImageView) findViewById(IdRes.itemIcon);
		subtitleView = (TextView) findViewById(IdRes.itemSubtitle);
		timeView = (TextView) findViewById(IdRes.itemDetail);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		bindViews();
	}
}
