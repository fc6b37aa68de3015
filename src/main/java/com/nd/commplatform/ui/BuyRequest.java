package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Pay service 104: pays for goods from the user's 91-bean balance; the listener gets the balance
 * left.
 */
public class BuyRequest extends BaseParseRequest {
	private final HashMap goods = new HashMap();

	public void start(String goodsId, String goodsName, String description, String price,
			String originalPrice, String count, String extra, Context context,
			NdCallbackListener listener) {
		goods.put("ProductId", goodsId);
		goods.put("ProductName", goodsName);
		goods.put("Description", description);
		goods.put("ProductPrice", price);
		goods.put("ProductOrginalPrice", originalPrice);
		goods.put("ProductCount", count);
		goods.put("PayDescription", extra);
		serviceId = 104;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.putAll(goods);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		return Double.valueOf(response.parseJson().optDouble("Balance", 0));
	}
}
