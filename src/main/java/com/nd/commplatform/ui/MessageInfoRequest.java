/*
 * Sends action 4 with no parameters, since buildParams returns null and the body is built from
 * null, and turns a successful reply into a MessageInfoEntry that is logged at debug level before
 * being returned.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

public class MessageInfoRequest extends HttpRequestTask {

	public MessageInfoRequest() {
	}

	@Override
	protected Object parseResponse(ResponsePacket response) {
		return parseMessageInfo(response);
	}

	protected MessageInfoEntry parseMessageInfo(ResponsePacket response) {
		MessageInfoEntry mMessageInfoEntry = new MessageInfoEntry(
				response.parseJson());
		NdLogger.debug(mMessageInfoEntry.toString());
		return mMessageInfoEntry;
	}

	@Override
	protected JSONObject buildParams() {

		return null;
	}

	/**
	 * Sets type 4 and mode 0, builds the URL from the type, then starts the shared send flow.
	 */
	public void request(Context context, NdCallbackListener listener) {
		requestType = 4;
		requestMode = 0;
		this.url = buildUrl(requestType);
		this.execute(context, listener);
	}

}
