/*
 * Pairs a row view with its style model. setRecord loads the record into the model, then copies
 * title, amount, time and count into the row's four text views.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdPayRecord;
import com.nd.commplatform.widget.NdPayRecordListItem;

/**
 * Binds a pay record to a list row through the style model.
 */
final class RecordItemHolder extends ItemHolder {
	final NdPayRecordListItem recordItem;
	final RecordItemStyle model;

	RecordItemHolder(NdPayRecordListItem recordItem, RecordItemStyle model) {
		this.recordItem = recordItem;
		this.model = model;
	}

	/**
	 * Clears the model and all four views, so a reused row shows nothing of its previous record.
	 */
	void reset() {
		model.setRecord(null);
		recordItem.titleView.setText("");
		recordItem.amountView.setText("");
		recordItem.dateView.setText("");
		recordItem.statusView.setText("");
	}

	void setRecord(NdPayRecord record) {
		model.setRecord(record);
		recordItem.titleView.setText(model.getTitle());
		recordItem.amountView.setText(model.getAmountText());
		recordItem.dateView.setText(model.getTimeText());
		recordItem.statusView.setText(model.getCountText());
	}
}
