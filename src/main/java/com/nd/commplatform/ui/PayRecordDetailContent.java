/*
 * Shows the details of one pay record passed in through the router. On becoming visible it reads
 * the record from the action with id 1001, fills six text views and then removes the action. If
 * the action or its record is missing, the views keep whatever text they held before.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.text.DecimalFormat;

public class PayRecordDetailContent extends NdFrameInnerContent {
	protected TextView recordNameView;
	protected TextView recordTimeView;
	protected TextView recordTypeView;
	protected TextView recordCountView;
	protected TextView recordAmountView;
	protected TextView recordStatusView;
	
	public PayRecordDetailContent(Context context) {
		super(context);
	}

	@Override
	protected View createView(LayoutInflater layoutInflater) {
		return layoutInflater.inflate(LayoutRes.payRecordDetail, null);
	}

	@Override
	protected void initContent() {
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(RS.payRecordDetailTitle);
		rightButtonVisible = false;
		rightButtonText = null;

		rightButtonListener = null;
		bottomBarVisible = false;
		scrollable = true;
	}

	@Override
	protected void onContentViewCreated(View contentView) {
		recordNameView = (TextView) contentView.findViewById(IdRes.recordName);
		recordTimeView = (TextView) contentView.findViewById(IdRes.recordTime);
		recordStatusView = (TextView) contentView.findViewById(IdRes.recordStatus);
		recordTypeView = (TextView) contentView.findViewById(IdRes.recordType);
		recordCountView = (TextView) contentView.findViewById(IdRes.recordCount);
		recordAmountView = (TextView) contentView.findViewById(IdRes.recordAmount);
	}

	@Override
	protected void onContentChanged(boolean visibility, int state) {
		if (visibility) {
			ActionData action = PageRouter.getListener(1001);
			// PayRecordListContent.openRecordDetail creates this 1001 action when a row is tapped.
			if (action == null) {
				return;
			}
			
			NdPayRecord record = (NdPayRecord) action
					.get("record");
			if (record == null) {
				return;
			}
			
			// The price is shown with exactly two decimals, e.g. 5 gives "5.00" and 3.456 gives
			// "3.46".
			DecimalFormat decimalFormat = new DecimalFormat("0.00");
			recordNameView.setText(record.getProductName());
			recordTimeView.setText(record.getPayTime());
			recordStatusView.setText(record.getStatus());
			recordTypeView.setText(record.getType());
			// Appending "" turns the count into text; passing an int to setText would be taken as
			// a resource id.
			recordCountView.setText(record.getCount() + "");
			recordAmountView.setText(decimalFormat.format(record.getPayPrice()));
			
			// The action is removed only after the views are filled, so an early return leaves it
			// in place.
			PageRouter.removeListener(1001);
		}
	}
}
