/*
 * Wraps a single two-line, end-ellipsized TextView for a tip, paired with an int value the caller
 * attaches through setLabel and reads back through getValue. The mode given at construction picks
 * the width reported by getTipWidth: 336dp for mode 2, 240dp otherwise. That width is only
 * reported here; the text itself fills the parent.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemTipView extends LinearLayout{

	private TextView textView;
	private int mode;
	private int value;
	private int width;
	
	private LayoutParams layoutParams;
	
	public ItemTipView(Context context, int mode) {
		super(context);
		this.mode = mode;
		initViews();
	}
	
	private void initViews() {

		// The constructor calls initViews once, so these null checks only matter if it runs again.
		if (textView == null) {
			textView = new TextView(getContext());
			textView.setTextColor(getResources().getColor(ColorRes.tip_text));
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(DimensionUtil.dipToPx(getContext(), 5), 0, DimensionUtil.dipToPx(getContext(), 5), 0);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			textView.setLines(2);
			textView.setEllipsize(TextUtils.TruncateAt.END);
		}

		if (mode == 2) {
			width = DimensionUtil.dipToPx(getContext(), 336);
		} else {
			width = DimensionUtil.dipToPx(getContext(), 240);
		}

		if (layoutParams == null) {
			layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		}
		textView.setLayoutParams(layoutParams);
		addView(textView);
		
	}

	public int getTipWidth() {
		return width;
	}

	public void setLabel(String label, int value) {
		textView.setText(label);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Overridden so any animation runs on the inner text instead of on this layout.
	 */
	@Override
	public void startAnimation(Animation animation) {
		textView.startAnimation(animation);
	}

}
