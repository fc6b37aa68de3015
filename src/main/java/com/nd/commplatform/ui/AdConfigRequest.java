/*
 * Asks the server for ad configuration for a given screen size and two last-modified markers,
 * using action 1 of the shared HttpRequestTask flow, and wraps a successful reply into an
 * AdConfigPage.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigRequest extends HttpRequestTask {

	private int screenWidth;
	private int screenHeight;
	private String adLastModified;
	private String activityAdLastModified;

	public AdConfigRequest() {
	}

	@Override
	protected Object parseResponse(ResponsePacket response) {
		return parseAdConfig(response);
	}

	@Override
	protected void onErrorCode(int errCode) {
		super.onErrorCode(errCode);
	}
	/**
	 * The fields must be set before execute, because buildParams reads them while the request body
	 * is built; requestType 1 also picks the URL path ending in /action/1/8. A null marker is
	 * dropped from the body, since JSONObject.put with a null value removes the key.
	 */
	public void request(Context context, int screenWidth, int screenHeight,
			String adLastModified, String activityAdLastModified, NdCallbackListener listener) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.adLastModified = adLastModified;
		this.activityAdLastModified = activityAdLastModified;

		requestType = 1;
		requestMode = 0;
		this.url = buildUrl(requestType);
		
		execute(context, listener);
	}
	
	protected AdConfigPage parseAdConfig(ResponsePacket response) {
		return new AdConfigPage(response.parseJson());
	}

	@Override
	protected JSONObject buildParams() throws JSONException {

		JSONObject jo = new JSONObject();

		jo.put("ScreenWidth", screenWidth);
		jo.put("ScreenHeight", screenHeight);
		jo.put("AdLastModified", adLastModified);
		jo.put("ActivityAdLastModified", activityAdLastModified);

		return jo;
	}
}
