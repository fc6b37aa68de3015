package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Pay service 113: the notice the app's shop shows over its product list; empty when there is none.
 */
public class ProductNoticeRequest extends BaseParseRequest {
	private int appId;

	public void start(int appId, Context context, NdCallbackListener listener) {
		this.appId = appId;
		serviceId = 113;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.put("AppId", String.valueOf(appId));
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		return getJsonString(response.parseJson(), "Notice");
	}
}
