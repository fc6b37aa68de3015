package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

/**
 * A list row with a title, a subtitle and an icon on each side, bound from an XML layout once
 * inflation finishes. Unlike the other rows, the subtitle field is looked up under the itemContent
 * id. The fields are null until onFinishInflate runs.
 */
public class NdUserListItem extends RelativeLayout {

	public TextView titleView = null;
	public ImageView leftIconView = null;
	public TextView subtitleView = null;
	public ImageView rightIconView = null;
	
	public NdUserListItem(Context context) {
		super(context);
	}
	
	public NdUserListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NdUserListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void initViews() {
		titleView = (TextView) findViewById(IdRes.itemTitle);
		leftIconView = (ImageView) findViewById(IdRes.itemIcon);
		subtitleView = (TextView) findViewById(IdRes.itemContent);
		// Each lookup depends on the layout using these ids with matching view types, or the cast
		// throws.
		rightIconView = (ImageView) findViewById(IdRes.itemRightIcon);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}
}
