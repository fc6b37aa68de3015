/*
 * Holds one record at a time and reads its fields for the row. setRecord must come first, since
 * every getter reads the record.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdReChargingRecord;

/**
 * What a recharge row shows of its record: the amount, how it was paid (the record's name) and
 * when.
 */
final class RechargeItemStyle {
	private NdReChargingRecord record;

	void setRecord(NdReChargingRecord record) {
		this.record = record;
	}

	double getAmount() {
		return record.getAmount();
	}

	String getTypeText() {
		return record.getName();
	}

	String getTimeText() {
		return record.getDate();
	}
}
