/*
 * A row layout for a system-message app entry with an icon, a title and a badge. The public view
 * fields are looked up by id once inflation finishes. They stay null before onFinishInflate runs,
 * or if the layout lacks those ids.
 */
package com.nd.commplatform.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdSysMessageAppView extends RelativeLayout{
	public NdSysMessageAppView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public NdSysMessageAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NdSysMessageAppView(Context context) {
		super(context);
	}
	public ImageView iconView;
	public TextView titleView;
	public ImageView badgeView;

	private void bindViews()
	{
		iconView = (ImageView)findViewById(IdRes.sysMessageAppIcon);
		titleView = (TextView)findViewById(IdRes.sysMessageAppTitle);
		badgeView = (ImageView)findViewById(IdRes.sysMessageAppBadge);
	}
	
	/**
	 * This runs after the children are inflated, so findViewById can reach them.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}
}
