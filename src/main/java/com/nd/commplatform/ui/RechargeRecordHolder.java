/*
 * Fills a recharge list row from an NdReChargingRecord. The record is handed to a
 * RechargeItemStyle model, and the amount, type and time texts are read back from it. clear()
 * drops the record and blanks the row.
 */
package com.nd.commplatform.ui;

import android.text.Html;

import com.nd.commplatform.entry.NdReChargingRecord;
import com.nd.commplatform.widget.NdRechargeListItem;

import java.text.DecimalFormat;

public class RechargeRecordHolder extends ItemHolder
{
	public NdRechargeListItem rechargeItem;
	public RechargeItemStyle model;

	public RechargeRecordHolder(NdRechargeListItem rechargeItem, RechargeItemStyle model)
	{
		this.rechargeItem = rechargeItem;
		this.model = model;
	}

	public void clear()
	{
		model.setRecord(null);
		rechargeItem.titleView.setText(Res.StringRes.empty_item_text);
		rechargeItem.amountView.setText("");
		rechargeItem.dateView.setText("");
		rechargeItem.statusView.setText("");
	}

	public void bind(NdReChargingRecord record)
	{
		model.setRecord(record);
		// The "0.00" pattern always gives two decimals; an amount of 12.5 shows as "12.50"
		// followed by the unit string.
		DecimalFormat df = new DecimalFormat("0.00");
		rechargeItem.titleView.setText(rechargeItem.getContext().getString(Res.StringRes.recharge_title));
		rechargeItem.amountView.setText((df.format(model.getAmount())) + (rechargeItem.getContext().getString(Res.StringRes.recharge_amount_unit))); 
		rechargeItem.statusView.setText(model.getTypeText());
		// Every space becomes a line break, so a date and a time separated by one space show on
		// two lines; Html.fromHtml also interprets any other markup in the text.
		String converted = model.getTimeText().replace(" ", "<br/>");
		rechargeItem.dateView.setText(Html.fromHtml(converted));
	}
}
