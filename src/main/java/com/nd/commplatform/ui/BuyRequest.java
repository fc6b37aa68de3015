/*
 * Sends command 104 with the goods fields through CommandRequest and turns a successful reply into
 * the remaining balance.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

/**
 * Pay service 104: pays for goods from the user's 91-bean balance; the listener gets the balance
 * left.
 */
final class BuyRequest extends CommandRequest {
	BuyRequest() {
		super(104);
	}

	void start(String goodsId, String goodsName, String description, String price,
			String originalPrice, String count, String extra, Context context,
			NdCallbackListener listener) {
		// param drops null arguments, so an absent value leaves its field out; the field names are
		// sent exactly as written here.
		param("ProductId", goodsId).param("ProductName", goodsName).param("Description", description)
				.param("ProductPrice", price).param("ProductOrginalPrice", originalPrice)
				.param("ProductCount", count).param("PayDescription", extra);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		// A reply without Balance yields 0.0, not null, so the listener always gets a Double on
		// success.
		return Double.valueOf(json.optDouble("Balance", 0));
	}
}
