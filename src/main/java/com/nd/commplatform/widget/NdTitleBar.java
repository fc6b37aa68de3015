/*
 * A title bar with a left button, a right button and a single-line title centred between them.
 * Every constructor runs init, which builds the buttons before the title because the title's
 * layout rules refer to the buttons' ids. setLeftButton and setRightButton show or hide each
 * button and set its text and click handler.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.DrawableRes;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.StyleRes;

public class NdTitleBar extends RelativeLayout {

	public Button leftButton = null;
	public Button rightButton = null;
	public TextView titleView = null;
	
	public NdTitleBar(Context context) {
		super(context);
		init();
	}
	
	public NdTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public NdTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * The order matters: initTitleView places its container RIGHT_OF and LEFT_OF the button ids,
	 * which must already exist in the layout.
	 */
	private void init() {
		setBackgroundResource(DrawableRes.titleBarBackground);
		initLeftButton();
		initRightButton();
		initTitleView();
	}
	
	private void initLeftButton() {
		leftButton = new Button(super.getContext());
		leftButton.setId(IdRes.titleLeftButton);
		LayoutParams buttonParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// setMargins takes pixels, so the 10-pixel inset does not scale with screen density.
		buttonParams.setMargins(10, 0, 0, 0);
		addView(leftButton, buttonParams);
		leftButton.setTextSize(16);
		leftButton.setTextColor(Color.WHITE);
		leftButton.setBackgroundResource(DrawableRes.titleLeftButtonBackground);
		leftButton.setGravity(Gravity.CENTER);
	}
	
	private void initRightButton() {
		rightButton = new Button(super.getContext());
		rightButton.setId(IdRes.titleRightButton);
		LayoutParams buttonParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		buttonParams.setMargins(0, 0, 10, 0);
		addView(rightButton, buttonParams);
		rightButton.setTextColor(Color.WHITE);
		rightButton.setTextSize(16);
		rightButton.setBackgroundResource(DrawableRes.titleRightButtonBackground);
	}
	
	private void initTitleView() {
		Context context = super.getContext();
		RelativeLayout layout = new RelativeLayout(context);
		// The container fills the gap between the two buttons, so the title is centred in that gap
		// rather than across the whole bar when the buttons differ in width.
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.RIGHT_OF, IdRes.titleLeftButton);
		layoutParams.addRule(RelativeLayout.LEFT_OF, IdRes.titleRightButton);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(layout, layoutParams);
		titleView = new TextView(context);
		titleView.setId(IdRes.titleText);
		// Together with the transformation method and END ellipsis, a long title stays on one line
		// and is cut with an ellipsis at the end.
		titleView.setSingleLine();
		titleView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextAppearance(context, StyleRes.titleTextAppearance);
		titleView.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(titleView, params);
	}
	
	public void setTitle(String title) {
		// titleView is created by every constructor, so it is set by the time this is called.
		titleView.setText(title);
	}
	
	public void setLeftButton(boolean show, String text, View.OnClickListener l) {
		updateButton(leftButton, show, text, l);
	}
	
	public void setRightButton(boolean show, String text, View.OnClickListener l) {
		updateButton(rightButton, show, text, l);
	}
	
	/**
	 * Hiding uses INVISIBLE rather than GONE, so the button keeps its space and the title's
	 * position does not move. A hidden button still gets the new text but keeps any click listener
	 * set before.
	 */
	private static void updateButton(Button button, boolean show, String text, 
			View.OnClickListener l) {
		if (!show) {
			button.setText(text);
			button.setVisibility(View.INVISIBLE);
		} else {
			button.setVisibility(View.VISIBLE);
			button.setText(text);
			button.setOnClickListener(l);
		}
	}
}
