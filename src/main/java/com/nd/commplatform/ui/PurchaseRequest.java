package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Pay service 102: places an order for count of a product and gets its order serial.
 */
public class PurchaseRequest extends BaseParseRequest {
	private int appId;
	private String productId;
	private int count;
	private String payDescription;

	public void start(int appId, String productId, int count, String payDescription,
			Context context, NdCallbackListener listener) {
		this.appId = appId;
		this.productId = productId;
		this.count = count;
		this.payDescription = payDescription;
		serviceId = 102;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.put("AppId", String.valueOf(appId));
		params.put("ProductId", productId);
		params.put("ProductCount", String.valueOf(count));
		params.put("PayDescription", payDescription);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		JSONObject json = response.parseJson();
		NdReqPurchaseResultInfo info = new NdReqPurchaseResultInfo();
		info.setResultCode(getJsonInt(json, "ResultCode"));
		info.setMessage(getJsonString(json, "Result"));
		info.setOrderSerial(getJsonString(json, "OrderSerial"));
		info.setSuccess(info.getResultCode() == 0 && info.getOrderSerial() != null);
		return info;
	}
}
