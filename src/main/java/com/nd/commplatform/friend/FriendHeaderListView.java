/*
 * Draws one pinned section header over a ListView. onMeasure sizes the header view, and onLayout
 * places it at the top and calls updateHeader for the first visible position. dispatchDraw paints
 * the header after the rows for as long as headerVisible is set. The adapter passed to setAdapter
 * must also implement HeaderAdapter, which picks the header state and fills in the header's
 * contents and alpha.
 */
package com.nd.commplatform.friend;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Extension of {@link ListView} that knows how to draw one optional pinned
 * header above content.
 */
public class FriendHeaderListView extends ListView {

	private HeaderAdapter adapter;
	private String tag = "PinnedHeaderListView";

	/**
	 * 头部的宽度
	 */
	private int headerWidth;
	/**
	 * 头部的高度
	 */
	private int headerHeight;
	/**
	 * 头部是否可见
	 */
	private boolean headerVisible;

	/**
	 * 头部的视图
	 */
	private View headerView = null;

	public FriendHeaderListView(Context context) {
		super(context);
	}

	public FriendHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FriendHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 更新头部
	 */
	public void updateHeader(int position) {
		// For a negative position, or when no header view has been set, nothing changes and the
		// header keeps its previous visibility.
		if ((position < 0) || (headerView == null)) {
			return;
		}

		switch (adapter.getHeaderState(position)) {
		case 0:
			headerVisible = false;
			break;
		case 1:
			adapter.configureHeader(this.headerView, position, 255);
			// The header is laid out again only when it has been displaced, for example after
			// being pushed up in state 2.
			if (this.headerView.getTop() != 0) {
				this.headerView.layout(0, 0, this.headerWidth, this.headerHeight);
			}
			headerVisible = true;
			break;
		case 2:
			if (getChildCount() <= 0) {
				break;
			}

			// When the first child's bottom is above the header's bottom, the header is shifted up
			// by the difference and faded in proportion. Example: with the header laid out at
			// 0..40 and the first child's bottom at 30, dy is -10 and alpha is 30*255/40 = 191.
			int i = getChildAt(0).getBottom();
			int y = headerView.getBottom();
			int dy = 0;
			int alpha = 255;
			if (i < y) {
				dy = i - y;
				alpha = (y + dy) * 255 / (y - headerView.getTop());
			}

			this.adapter.configureHeader(this.headerView, position, alpha);

			if (this.headerView.getTop() != dy) {
				this.headerView.layout(0, dy, this.headerWidth, this.headerHeight + dy);
			}
			this.headerVisible = true;
			break;
		default:
			break;
		}

	}

	/**
	 * 设置头部视图
	 */
	public void setHeaderView(View view) {
		this.headerView = view;
		if (this.headerView != null) {
			setFadingEdgeLength(0);
		}
		requestLayout();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			// The header is drawn after super.dispatchDraw so that it covers the list rows beneath
			// it.
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			// The header is put back at the top before updateHeader runs, and updateHeader may
			// shift it again for state 2.
			headerView.layout(0, 0, headerWidth, headerHeight);
			int firstVisiblePosition = getFirstVisiblePosition();
			this.updateHeader(firstVisiblePosition);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = this.headerView.getMeasuredHeight();
		}
	}

	@Override
	public void setAdapter(ListAdapter listAdapter) {
		super.setAdapter(listAdapter);
		// The cast throws ClassCastException when the adapter does not implement HeaderAdapter,
		// and updateHeader depends on this field.
		this.adapter = ((HeaderAdapter) listAdapter);
	}

}
