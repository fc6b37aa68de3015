/*
 * Sends an emotion string to the server and reports only the result code. requestEmotion stores
 * the text, context and listener, registers three forwarders and calls sendRequest. sendRequest
 * posts a JSON packet and records its PendingRequest in pending under the returned id.
 * checkCallDepth later takes that entry, unregisters, checks the packet and hands its result code
 * to the listener with no result object.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class EmotionRequest extends BaseSessionTask {
	private final short requestCode = 0x0009;
	int requestId;
	ResponsePacket response;
	private CallbackGroup callbacks;
	private String emotion;
	/**
	 * Maps request ids to the PendingRequest objects that receive the raw reply.
	 */
	private HashMap pending;

	public EmotionRequest() {
		pending = new HashMap();
	}

	/**
	 * The group must be built before sendRequest, which passes it to RequestManager.send.
	 */
	private void registerCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new ModifyProgressForwarder(this));
		callbacks.add(new ModifyErrorForwarder(this));
		callbacks.add(new ModifyCompletionForwarder(this));
	}

	private void unregisterCallbacks() {
		try {
			RequestManager.getInstance().unregister(requestId, callbacks);
			pending.remove(Integer.valueOf(requestId));
			return;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Empty data and invalid packets both report -3 with a null result, and nothing more is
	 * parsed.
	 */
	final void checkCallDepth(int requestId) {
		PendingRequest pendingRequest = (PendingRequest) pending
				.get(requestId);
		unregisterCallbacks();
		if (pendingRequest.getData() == null
				|| pendingRequest.getData().length == 0) {
			notifyResult(response, -3,
					null);
			return;
		}
		
		response = new ResponsePacket(pendingRequest.getData());
		if (!response.isValid()) {
			Logger.error(tag, "Invalid data!", context);
			notifyResult(response, -3,
					null);
			return;
		}

		// The value from getServerTime is used as the result code.
		int result = response.getServerTime();
		
		switch (result) {
			case 0 :
				Logger.info(tag, "success request data!", context);
				break;
			
			case 2 :
				Logger.error(tag, "this error code is " + result, context);
				// Code 2 clears the global login state and session id.
				GlobalConfig.loggedIn = false;
				GlobalConfig.sessionId = null;
				break;
			
			default :
				Logger.error(tag, "this error code is " + result, context);
				break;
		}

		// Every code reaches the listener, including 2 and unknown values, always with a null
		// result.
		notifyResult(response, result, null);

		return;
	}

	private int sendRequest() {

		PendingRequest pendingRequest = new PendingRequest();
		RequestManager requestManager = RequestManager.getInstance();
		ConfigManager.getInstance();
		// Uses URL index 9, the same number as request code 0x0009.
		requestId = requestManager.send(
				ConfigManager.getUrl(9, ConfigKeys.defaultServer), 
				buildRequestBody(), pendingRequest, null,
				callbacks, context);
		pending.put(Integer.valueOf(requestId), pendingRequest);

		return requestId;
	}


	private byte[] buildRequestBody() {

		RequestPacket packet = new RequestPacket((byte) 0, 
				requestCode, context);
		
		return packet.buildPacketWithJson(buildParams());
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		
		RequestParams params = new RequestParams();
		params.addParam("Emotion", emotion);

		return params;
	}

	/**
	 * Returns the request id; the outcome arrives later through listener.
	 */
	public int requestEmotion(String emotion, Context context,
			NdCallbackListener listener) {
		this.emotion = emotion;
		this.context = context;
		this.listener = listener;
		registerCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
	
}
