/*
 * Formats one pay record at a time for a row; setRecord must come first.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdPayRecord;

import java.text.DecimalFormat;

/**
 * What a pay-record row shows of its record: the product, the amount paid, when, and how many.
 */
final class RecordItemStyle {
	private NdPayRecord record;

	void setRecord(NdPayRecord record) {
		this.record = record;
	}

	String getTitle() {
		return record.getProductName();
	}

	String getAmountText() {
		// Always two decimals: 6 shows as 6.00 and 6.5 as 6.50.
		return new DecimalFormat("0.00").format(record.getPayPrice());
	}

	String getTimeText() {
		return record.getPayTime();
	}

	String getCountText() {
		// A count of 3 shows as x3.
		return "x" + record.getCount();
	}
}
