/*
 * Shows one recharge record's name, date and amount, taken from the ActionData that
 * RechargeListContent stores under key 1002 before opening this page. The record is read only on
 * refresh, and the shared entry is removed once it has been shown.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class RechargeRecordContent extends NdFrameInnerContent {
	protected TextView nameView;
	protected TextView dateView;
	protected TextView amountView;
	
	public RechargeRecordContent(Context context) {
		super(context);
	}
	
	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.nd_recharge_record_content, null);
	}

	@Override
	protected void initContent() {
		
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(R.string.nd_dialog_recharge_record_title);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
		scrollable = true;
		
	}
	
	@Override
	protected void onContentViewCreated(View view) {
		
		nameView = (TextView) view.findViewById(R.id.recharge_name);
		dateView = (TextView) view.findViewById(R.id.recharge_date);
		amountView = (TextView) view.findViewById(R.id.recharge_amount);
		
	}
	
	@Override
	protected void onContentChanged(boolean refresh, int mode) {
		
		if (refresh) {
			ActionData data = PageRouter.getListener(1002);
			if (data == null) return;
			NdReChargingRecord r = (NdReChargingRecord) data.get("record");
			// If the entry holds no record, the listener is kept; it is removed only after the
			// views are filled.
			if (r != null) {
				// Amounts always show two decimals: 12.5 becomes 12.50 and 3 becomes 3.00.
				DecimalFormat format = new DecimalFormat("0.00");
				nameView.setText(r.getName());
				dateView.setText(r.getDate());
				amountView.setText(format.format(r.getAmount()));
				PageRouter.removeListener(1002);
			}
		}
    
    }

}
