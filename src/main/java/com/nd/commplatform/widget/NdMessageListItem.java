/*
 * A message-list row that exposes title, time, avatar, content and badge views. They are bound by
 * id after inflation for an adapter to fill.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdMessageListItem extends RelativeLayout
{
	public TextView titleView;
	public TextView timeView;
	public ImageView avatarView;
	public TextView contentView;
	public ImageView badgeView;

	public NdMessageListItem(Context context)
	{
		super(context);
	}

	public NdMessageListItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdMessageListItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private void bindViews()
	{
		titleView = (TextView) findViewById(IdRes.itemTitle);
		timeView = (TextView) findViewById(IdRes.messageTime);
		avatarView = (ImageView) findViewById(IdRes.itemIcon);
		contentView = (TextView) findViewById(IdRes.messageContent);
		// Set once on the view, so every later setText shows carriage returns in the message as
		// zero-width characters instead of letting them affect the layout.
		contentView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		// badgeView is bound last, after the content view is set up; all five stay null if this
		// row is never inflated.
		badgeView = (ImageView) findViewById(IdRes.messageBadge);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		bindViews();
	}
}
