/*
 * Asks the server for pause configuration for a screen size and last-modified marker, using action
 * 2 of the HttpRequestTask flow, and wraps a successful reply into a PauseConfigPage.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PauseConfigRequest extends HttpRequestTask {

	private int screenWidth;// 客户端屏幕宽
	private int screenHeight;// 客户端屏幕高
	private String lastModified;// 最后修改日期

	public PauseConfigRequest() {
	}

	@Override
	protected Object parseResponse(ResponsePacket response) {
		return parsePauseConfig(response);
	}

	@Override
	protected void onErrorCode(int errCode) {
		super.onErrorCode(errCode);
	}

	/**
	 * The fields must be set before execute, because buildParams reads them while the body is
	 * built; a null lastModified is left out of the body, since put with null removes the key.
	 */
	public void request(Context context, int screenWidth, int screenHeight,
			String lastModified, NdCallbackListener listener) {

		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.lastModified = lastModified;
		
		requestType = 2;
		requestMode = 0;
		this.url = buildUrl(requestType);
		
		execute(context, listener);
	}

	protected PauseConfigPage parsePauseConfig(ResponsePacket response) {
		return new PauseConfigPage(response.parseJson());
	}

	@Override
	protected JSONObject buildParams() throws JSONException {

		JSONObject jo = new JSONObject();

		jo.put("ScreenWidth", screenWidth);
		jo.put("ScreenHeight", screenHeight);
		jo.put("LastModified", lastModified);

		return jo;
	}
}
