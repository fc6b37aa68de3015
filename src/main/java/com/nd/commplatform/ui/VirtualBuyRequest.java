package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualPayResult;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Pay service 108: buys count of a product with the app's currency. ResultCode 0 is paid; 11 means
 * the balance is short.
 */
public class VirtualBuyRequest extends BaseParseRequest {
	private String productId;
	private int count;
	private double price;

	public void start(String productId, int count, double price, Context context,
			NdCallbackListener listener) {
		this.productId = productId;
		this.count = count;
		this.price = price;
		serviceId = 108;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.put("ProductId", productId);
		params.put("ProductCount", String.valueOf(count));
		params.put("ProductPrice", String.valueOf(price));
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		JSONObject json = response.parseJson();
		NdVirtualPayResult result = new NdVirtualPayResult();
		result.setResultCode(getJsonInt(json, "ResultCode"));
		result.setSuccess(result.getResultCode() == 0);
		result.setMessage(getJsonString(json, "Message"));
		return result;
	}
}
