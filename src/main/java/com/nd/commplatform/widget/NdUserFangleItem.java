/*
 * A list row built from an XML layout, with a title, subtitle, icon, text content and a gallery.
 * Once inflation finishes, the children are looked up by IdRes id and kept in public fields. The
 * fields stay null if the row is never inflated.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdUserFangleItem extends RelativeLayout {

	public TextView titleView = null;
	public TextView subtitleView = null;
	public ImageView iconView = null;
	public TextView contentView = null;
	public Gallery galleryView = null;
	
	public NdUserFangleItem(Context context) {
		super(context);
	}
	
	public NdUserFangleItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NdUserFangleItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void initViews() {
		// If the layout lacks itemTitle, findViewById returns null and the next line throws; a
		// child of the wrong type makes its cast throw.
		titleView = (TextView) findViewById(IdRes.itemTitle);
		// Forces the title onto a single line, with newlines shown as spaces.
		titleView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
		subtitleView = (TextView) findViewById(IdRes.itemSubtitle);
		iconView = (ImageView) findViewById(IdRes.itemIcon);
		contentView = (TextView) findViewById(IdRes.itemContent);
		galleryView = (Gallery) findViewById(IdRes.itemGallery);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}
}
