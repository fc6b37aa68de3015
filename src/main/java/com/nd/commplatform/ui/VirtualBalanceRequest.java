/*
 * Sends pay command 107 with no parameters. It parses the answer into an NdVirtualCurrencyBalance
 * that holds a currency built from the name, unit and type fields.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

import org.json.JSONObject;

/**
 * Pay service 107: the user's balance in the app's currency, with that currency's name, unit and
 * type (CurrencyType 1 is the app's own currency, otherwise 91 beans).
 */
final class VirtualBalanceRequest extends CommandRequest {
	VirtualBalanceRequest() {
		super(107);
	}

	void start(Context context, NdCallbackListener listener) {
		// Nothing is added; the request carries only what CommandRequest supplies.
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		NdVirtualCurrency currency = new NdVirtualCurrency();
		currency.setName(json.optString("CurrencyName"));
		currency.setUnit(json.optString("CurrencyUnit"));
		// Any other CurrencyType, including a missing one read as 0, leaves the currency at its
		// default type.
		if (json.optInt("CurrencyType") == 1) {
			currency.setType(NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM);
		}
		NdVirtualCurrencyBalance balance = new NdVirtualCurrencyBalance();
		// A missing or non-numeric Balance becomes 0.
		balance.setAmount(json.optDouble("Balance", 0));
		balance.setVirtualCurrency(currency);
		return balance;
	}
}
