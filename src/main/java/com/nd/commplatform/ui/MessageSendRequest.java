package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Message service 601: sends a text message to a user.
 */
public class MessageSendRequest extends BaseParseRequest {
	private String uin;
	private String text;

	public void start(String uin, String text, Context context, NdCallbackListener listener) {
		this.uin = uin;
		this.text = text;
		serviceId = 601;
		serviceName = ConfigKeys.FRIEND_SERVER;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.put("Uin", uin);
		params.put("Content", text);
	}
}
