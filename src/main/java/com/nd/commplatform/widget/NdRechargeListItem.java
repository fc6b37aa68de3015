/*
 * A recharge-record row that inflates the shared record layout in its constructor and binds four
 * text views; it differs from the payment row only in its RelativeLayout base.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;

public class NdRechargeListItem extends RelativeLayout
{
	public TextView titleView;
	public TextView amountView;
	public TextView dateView;
	public TextView statusView;

	public NdRechargeListItem(Context context)
	{
		super(context);
		// It uses the same layout and ids as the payment-record row, so any change to that layout
		// affects both rows.
		addView(inflate(context, LayoutRes.recordListItem, null), new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		titleView = (TextView) findViewById(IdRes.recordItemTitle);
		amountView = (TextView) findViewById(IdRes.recordItemAmount);
		dateView = (TextView) findViewById(IdRes.recordItemDate);
		statusView = (TextView) findViewById(IdRes.recordItemStatus);
	}

}
