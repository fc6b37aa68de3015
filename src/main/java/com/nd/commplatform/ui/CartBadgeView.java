/*
 * Draws a floating icon with a small count bubble pinned to its top-right corner, built in code as
 * a RelativeLayout holding an ImageView and a TextView. The constructor builds both children once.
 * setCount records whether the bubble should show, and setState swaps the icon image and size for
 * each IconState, restoring that remembered bubble visibility only for NORMAL and WELT. startBlink
 * fades the bubble only while it is visible, and getIconSize reports the width last applied by
 * setState.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CartBadgeView extends RelativeLayout {
	
	private static final int iconNormal = DrawableIds.icon_normal;			// 普通图标
	private static final int tipIconOn  = DrawableIds.icon_tip_on;			// 提示图标 on
	private static final int tipIconOff = DrawableIds.icon_tip_off;			// 提示图标 off

	private static final int iconWelt   = DrawableIds.icon_welt;			// 贴边图标
	
	private static final int backIconOn = DrawableIds.icon_back_on;			// 返回图标 on
	private static final int backIconOff = DrawableIds.icon_back_off;			// 返回图标 off
	
	private ImageView iconView;
	private TextView  countView;

	private LayoutParams iconParams;
	private LayoutParams countParams;

	private IconState state;			// 当前图标状态
	/**
	 * Fixed id given to iconView so that the count bubble's ALIGN_RIGHT and ALIGN_TOP rules can
	 * refer to it.
	 */
	private int iconId = 10086;			// iconView 的 id
	/**
	 * Field initializers run after super(context) returns, so getContext() is already set here;
	 * the value starts at 48dp and setState updates it.
	 */
	private int iconSize = DimensionUtil.dipToPx(getContext(), 48);
	private int count;
	/**
	 * Visibility the bubble should have when the icon state allows it; setCount keeps it in step
	 * with the count so NORMAL and WELT can restore it after TOUCH, TIP or BACK hid the bubble.
	 */
	private int countVisibility = View.INVISIBLE;

	public CartBadgeView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {

		// Raw pixels, not converted from dp like the other sizes.
		int margin = 8;
		setPadding(margin, margin, margin, margin);

		iconParams = new LayoutParams(iconSize, DimensionUtil.dipToPx(getContext(), 48));
		iconParams.setMargins(0, 0, 0, 0);

		iconView = new ImageView(getContext());
		iconView.setId(iconId);
		iconView.setImageResource(iconNormal);
		iconView.setLayoutParams(iconParams);
		iconView.setScaleType(ImageView.ScaleType.FIT_XY);
		iconView.setBackgroundColor(Color.TRANSPARENT);

		addView(iconView);

		// 创建数量显示 view

		countParams = new LayoutParams(DimensionUtil.dipToPx(getContext(), 20), DimensionUtil.dipToPx(getContext(), 20));
		countParams.topMargin = DimensionUtil.dipToPx(getContext(), 2);
		countParams.rightMargin = DimensionUtil.dipToPx(getContext(), 2);

		// Pins the bubble to the icon's top-right corner, and the 2dp margins pull it slightly
		// inward.
		countParams.addRule(RelativeLayout.ALIGN_RIGHT, iconId);
		countParams.addRule(RelativeLayout.ALIGN_TOP, iconId);

		countView = new TextView(getContext());
		countView.setGravity(Gravity.CENTER);
		countView.setTextColor(Color.WHITE);
		countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		countView.setBackgroundResource(DrawableIds.count_badge_bg);
		countView.setLayoutParams(countParams);
		// Stays hidden until setCount receives a positive count.
		countView.setVisibility(View.INVISIBLE);
		addView(countView);
	}
	
	/**
	 * Builds a fresh fade from 10% to full opacity lasting 600 ms and repeated 5 times, so it
	 * plays 6 passes, about 3.6 s; fillAfter false returns the bubble to full opacity afterwards.
	 */
	private synchronized Animation createBlinkAnimation() {
		AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(600);
		animation.setRepeatCount(5);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setFillAfter(false);
		return animation;
	}
	
	public void startBlink() {
		// Nothing happens while the bubble is hidden, for example with count zero or after TOUCH,
		// TIP or BACK.
		if (countView.getVisibility() == View.VISIBLE) {
			countView.startAnimation(createBlinkAnimation());
		}
	}

	public void setCount(int count) {

		// Setting the same count again does nothing; count starts at 0, so an initial setCount(0)
		// leaves the bubble hidden as built.
		if (this.count != count) {
			this.count = count;

			// Zero and negative counts hide the bubble, e.g. setCount(3) shows "3", then
			// setCount(0) hides it while the old text stays.
			if (count <= 0) {
				countVisibility = View.INVISIBLE;
				countView.setVisibility(View.INVISIBLE);
			} else {
				countVisibility = View.VISIBLE;
				countView.setText(count+"");
				countView.setVisibility(View.VISIBLE);
				// Reapplying the same params requests a fresh layout after the text changed.
				countView.setLayoutParams(countParams);
			}
		}
	}

	public void setState(IconState state, boolean active) {
		// A repeated state is ignored even when active differs, so TIP switching from off to on
		// needs a pass through another state first.
		if (this.state != state) {
			switch (state) {
			case NORMAL:

				iconParams.width = DimensionUtil.dipToPx(getContext(), 48);
				iconParams.height = DimensionUtil.dipToPx(getContext(), 48);
				iconView.setImageResource(iconNormal);
				countView.setVisibility(countVisibility);
				break;

			case WELT:

				iconParams.width = DimensionUtil.dipToPx(getContext(), 48);
				iconParams.height = DimensionUtil.dipToPx(getContext(), 48);
				iconView.setImageResource(iconWelt);
				countView.setVisibility(countVisibility);
				break;

			case TOUCH:

				// TOUCH is the only state that enlarges the icon, to 52dp, and it hides the
				// bubble.
				iconParams.width = DimensionUtil.dipToPx(getContext(), 52);
				iconParams.height = DimensionUtil.dipToPx(getContext(), 52);
				iconView.setImageResource(iconNormal);
				countView.setVisibility(View.INVISIBLE);
				break;

			case TIP:

				iconParams.width = DimensionUtil.dipToPx(getContext(),48);
				iconParams.height = DimensionUtil.dipToPx(getContext(),48);
				if (active) {
					iconView.setImageResource(tipIconOn);
				} else {
					iconView.setImageResource(tipIconOff);
				}
				countView.setVisibility(View.INVISIBLE);
				break;

			case BACK:

				iconParams.width = DimensionUtil.dipToPx(getContext(), 48);
				iconParams.height = DimensionUtil.dipToPx(getContext(), 48);
				if (active) {
					iconView.setImageResource(backIconOn);
				} else {

					iconView.setImageResource(backIconOff);
				}
				countView.setVisibility(View.INVISIBLE);
				break;
			}

			// Reapplying the mutated params makes the new size take effect; iconSize then mirrors
			// the pixel width, e.g. 52dp converted after TOUCH.
			iconView.setLayoutParams(iconParams);
			this.state = state;
			iconSize = iconParams.width;
		}

	}

	/**
	 * Pixel width from the last state change, or 48dp converted if setState changed nothing yet.
	 */
	public int getIconSize() {
		return iconSize;
	}

}
