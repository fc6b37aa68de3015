/*
 * The footer row of a list that shows its progress bar while more items load; the bar is found by
 * id after inflation.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nd.commplatform.ui.IdRes;

public class NdListViewFooter extends RelativeLayout
{
	private ProgressBar progressBar;

	public NdListViewFooter(Context context)
	{
		super(context);
	}

	public NdListViewFooter(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdListViewFooter(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private void bindViews()
	{
		progressBar = (ProgressBar) findViewById(IdRes.footerProgress);
	}

	public void setLoading(boolean loading)
	{
		// INVISIBLE rather than GONE keeps the bar's space in the layout, so the footer keeps the
		// same height whether or not it is loading.
		int visibility = loading ? View.VISIBLE : View.INVISIBLE;
		progressBar.setVisibility(visibility);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		bindViews();
	}
}
