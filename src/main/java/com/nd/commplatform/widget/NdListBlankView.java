/*
 * A placeholder shown in place of an empty list. It switches between a title mode and a message
 * mode by making only one of its two text views visible.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.StringRes;

public class NdListBlankView extends RelativeLayout
{
	private TextView titleView;
	private TextView messageView;

	public NdListBlankView(Context context)
	{
		super(context);
	}

	public NdListBlankView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdListBlankView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public void showMessage(int stringId)
	{
		// Message mode leaves the current background untouched; only title mode sets one.
		titleView.setVisibility(View.GONE);
		messageView.setVisibility(View.VISIBLE);
		messageView.setText(stringId);
	}

	public void showEmptyState(int layoutBackgroundId)
	{
		// The title is always the fixed empty-list hint; only the background resource varies per
		// caller.
		showTitleWithBackground(StringRes.emptyListHint, layoutBackgroundId);
	}

	private void showTitleWithBackground(int titleStringId, int layoutBackgroundId)
	{
		setBackgroundResource(layoutBackgroundId);
		titleView.setVisibility(View.VISIBLE);
		messageView.setVisibility(View.GONE);
		titleView.setText(titleStringId);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// The views are bound only here, so the show methods throw NullPointerException if called
		// before inflation finishes.
		titleView = (TextView) findViewById(IdRes.blankTitle);
		messageView = (TextView) findViewById(IdRes.blankMessage);
	}
}
