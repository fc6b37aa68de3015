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
public class VirtualBalanceRequest extends BaseParseRequest {

	public void start(Context context, NdCallbackListener listener) {
		serviceId = 107;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		JSONObject json = response.parseJson();
		NdVirtualCurrency currency = new NdVirtualCurrency();
		currency.setName(getJsonString(json, "CurrencyName"));
		currency.setUnit(getJsonString(json, "CurrencyUnit"));
		if (getJsonInt(json, "CurrencyType") == 1) {
			currency.setType(NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM);
		}
		NdVirtualCurrencyBalance balance = new NdVirtualCurrencyBalance();
		balance.setAmount(json.optDouble("Balance", 0));
		balance.setVirtualCurrency(currency);
		return balance;
	}
}
