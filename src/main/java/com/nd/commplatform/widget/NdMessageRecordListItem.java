/*
 * A record row with date, name and value text views, found by id after inflation. The setters let
 * callers fill the row without touching the views.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdMessageRecordListItem extends RelativeLayout
{
	public TextView dateView;
	public TextView nameView;
	public TextView valueView;

	public NdMessageRecordListItem(Context context)
	{
		super(context);
	}

	public NdMessageRecordListItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NdMessageRecordListItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * The three setters dereference views bound in onFinishInflate, so they throw
	 * NullPointerException on a row that was not inflated.
	 */
	public void setDateText(String date)
	{
		dateView.setText(date);
	}

	public void setNameText(String name)
	{
		nameView.setText(name);
	}

	public void setValueText(String value)
	{
		valueView.setText(value);
	}

	private void bindViews()
	{
		// Each lookup uses a record-specific id, so the row layout must provide all three.
		dateView = (TextView) findViewById(IdRes.recordDate);
		nameView = (TextView) findViewById(IdRes.recordName);
		valueView = (TextView) findViewById(IdRes.recordValue);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		bindViews();
	}
}
