/*
 * Sends a target app id to the promotion service and treats any parsed reply as true. start stores
 * the id, selects service id 1002 with encryptMode 0 on the promotion server, then runs execute.
 * fillParams adds TargetAppId to the base parameters.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class TargetAppRequest extends BaseParseRequest {	

	protected Boolean parseResult(ResponsePacket responsePacket) {
		return new Boolean(true);
	}


	@Override
	protected void onResultCode(int nRequestPage) {
		super.onResultCode(nRequestPage);
	}
	

	/**
	 * Sent as a decimal string in TargetAppId; it stays 0 if start was never called.
	 */
	private int targetAppId = 0;
	
	public void start(Context context, 
			int targetAppId,
			NdCallbackListener listener) {
		this.targetAppId = targetAppId;
		serviceId = 1002;
		encryptMode = 0;
		serviceName = ConfigKeys.promotionServer;
		execute(context, listener);

	}
	

	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
		
		params.put("TargetAppId", String.valueOf(targetAppId));
	}

	protected Object parseResponse(ResponsePacket responsePacket) {
		return parseResult(responsePacket);
	}
	

}
