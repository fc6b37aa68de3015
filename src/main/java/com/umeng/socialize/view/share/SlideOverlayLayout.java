/*
 * Builds a full-screen layer with a semi-transparent black background, a PlatformGridView pinned
 * to the bottom and an empty view that fills the space above it. Each measure pass sizes the grid
 * from the available width and gives the remaining height to the empty view. Taps on the dimmed
 * area then reach the overlay click listener, while the grid handles its own touches. Callers
 * supply the grid's adapter and the overlay listener through the two setters.
 */
package com.umeng.socialize.view.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.umeng.socialize.view.wigets.PlatformGridAdapter;
import com.umeng.socialize.view.wigets.PlatformGridView;

/**
 * 背景半透明且点击后隐藏功能的View
 * 
 */

public class SlideOverlayLayout extends RelativeLayout {

	Context context;
	/** 内容view */
	PlatformGridView contentView;
	/** 滑入动画 */
	TranslateAnimation slideAnimation;
	/** 用于touch事件响应 */
	View touchArea;

	/**
	 * Every constructor calls initViews to create the child views.
	 */
	public SlideOverlayLayout(Context context) {
		super(context);
		this.context = context;
		this.initViews();
	}

	public SlideOverlayLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.initViews();
	}

	public SlideOverlayLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.initViews();
	}

	private void initViews() {
		// 添加内容view
		this.contentView = new PlatformGridView(context);
		RelativeLayout.LayoutParams contentLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		contentLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		this.contentView.setLayoutParams(contentLayout);

		// 添加滑入动画
		this.slideAnimation = new TranslateAnimation(0, 0, 80, 0);
		this.slideAnimation.setDuration(100);

		// 添加contentview
		this.addView(this.contentView);

		// 添加半透为view
		this.setBackgroundDrawable(new ColorDrawable(Color.argb(0x58, 0x0, 0x0,
				0x0)));

		// touch事件view
		this.touchArea = new View(this.context);
		// onMeasure overwrites both sizes.
		RelativeLayout.LayoutParams touchLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		touchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		touchArea.setLayoutParams(touchLayoutParams);

		// It is added after the grid, so it is drawn above the grid; the height set in onMeasure
		// keeps it from covering the grid.
		this.addView(this.touchArea);
	}

	public void setOverlayClickListener(OnClickListener clickListener) {
		// 为半透明部分设置监听 点击即隐藏
		this.touchArea.setOnClickListener(clickListener);
	}

	public void setContentAdapter(PlatformGridAdapter gridViewAdapter) {
		// 为contentview设置adapter
		this.contentView.setGridAdapter(gridViewAdapter);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int displayWidth = MeasureSpec.getSize(widthMeasureSpec);
		int displayHeight = MeasureSpec.getSize(heightMeasureSpec);
		// The grid's height comes from its own measureHeight for the full display width.
		ViewGroup.LayoutParams contentLayout = this.contentView
				.getLayoutParams();
		contentLayout.height = this.contentView.measureHeight(displayWidth);
		contentLayout.width = displayWidth;

		ViewGroup.LayoutParams touchLayout = this.touchArea
				.getLayoutParams();
		// Example: a 1080 by 1920 spec with a grid that measures 400 high gives the grid 1080x400
		// and the touch area 1080x1520.
		touchLayout.height = displayHeight - contentLayout.height;
		touchLayout.width = displayWidth;
	}
}
