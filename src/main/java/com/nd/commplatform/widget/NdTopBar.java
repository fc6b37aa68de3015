/*
 * A top bar with a logo on the left and a menu icon on the right. Every constructor builds it. The
 * icon sits inside an 80-pixel-wide container, and a click anywhere in that container goes through
 * TopBarClickListener to PageRouter.onMenuClick.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.nd.commplatform.ui.ColorRes;
import com.nd.commplatform.ui.DrawableRes;

public class NdTopBar extends RelativeLayout {

	private ImageView menuIcon;
	private ImageView logoView;
	
	public NdTopBar(Context context) {
		super(context);
		initViews();
	}
	
	public NdTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public NdTopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	private void initViews() {
		setBackgroundResource(ColorRes.topBarBackground);
		logoView = new ImageView(super.getContext());
		logoView.setImageResource(DrawableRes.topBarLogo);
		// FIT_XY stretches the logo to fill the view's bounds, which follow the drawable's own
		// size because of WRAP_CONTENT.
		logoView.setScaleType(ScaleType.FIT_XY);
		LayoutParams logoParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		logoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		logoParams.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(logoView, logoParams);
		
		RelativeLayout menuIconRoot = new RelativeLayout(super.getContext());
		// The fixed 80-pixel width gives a tap area larger than the icon; the listener is on this
		// container, not the icon.
		LayoutParams menuIconRootParams = new LayoutParams(80, LayoutParams.WRAP_CONTENT);
		menuIconRootParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		menuIconRootParams.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(menuIconRoot, menuIconRootParams);
		
		menuIcon = new ImageView(super.getContext());
		LayoutParams menuIconParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		menuIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		menuIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
		menuIconRoot.addView(menuIcon, menuIconParams);
		
		menuIcon.setImageResource(DrawableRes.topBarMenuIcon);
		menuIcon.setScaleType(ScaleType.CENTER_CROP);
		menuIconRoot.setOnClickListener(new TopBarClickListener(this));
	}
}
