/*
 * A payment-record row that builds itself in the constructor: it inflates the shared record layout
 * to fill the row and binds four text views. With no attribute constructor, it can be created only
 * from code.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;

public class NdPayRecordListItem extends LinearLayout
{
	public TextView titleView;
	public TextView amountView;
	public TextView dateView;
	public TextView statusView;

	public NdPayRecordListItem(Context context)
	{
		super(context);
		// The inflated layout is added as the single child, filling this row in both directions,
		// before the views are looked up inside it.
		addView(inflate(context, LayoutRes.recordListItem, null), new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		titleView = (TextView) findViewById(IdRes.recordItemTitle);
		amountView = (TextView) findViewById(IdRes.recordItemAmount);
		dateView = (TextView) findViewById(IdRes.recordItemDate);
		statusView = (TextView) findViewById(IdRes.recordItemStatus);
	}

}
