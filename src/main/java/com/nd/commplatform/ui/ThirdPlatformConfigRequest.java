/*
 * Fetches the login settings for one third-party platform type. start stores the type and sends a
 * JSON packet that carries it together with OAuthVersion "2". On result code 0, parseConfig builds
 * an NdThirdPlatformConfig from three URL fields and reports it with code 0. Other valid codes are
 * reported with null data, and code 2 also clears the global session. Empty or invalid data is
 * reported as -3.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPlatformConfig;

import java.util.HashMap;

import org.json.JSONObject;

public class ThirdPlatformConfigRequest extends BaseSessionTask {

	private short requestCode = 32;
	int requestId;
	ResponsePacket response;

	private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<Integer, PendingRequest>();
	private CallbackGroup callbacks;

	/**
	 * Read by buildParams, so start sets it before sending.
	 */
	private String platformType;

	private void initCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new ThirdPlatformConfigRequestFailureListener(this));
		callbacks.add(new ThirdPlatformConfigRequestExceptionListener(this));
		callbacks.add(new ThirdPlatformConfigRequestCompleteListener(this));
	}

	private void cancelRequest() {
		try {
			RequestManager rm = RequestManager.getInstance();
			rm.unregister(requestId, callbacks);
			pendingRequests.remove(requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void checkCallDepth(int requestId) {
		// The entry is read before cancelRequest removes it.
		PendingRequest pending = pendingRequests.get(requestId);
		cancelRequest();

		byte[] responseData = pending.getData();
		if (responseData != null && responseData.length != 0) {
			response = new ResponsePacket(responseData);

			if (!response.isValid()) {
				Logger.error(tag, "Invalid data!", context);
				notifyResult(response, -3, null);
			} else {
				int code = response.getServerTime();

				// Code 0 builds the config. Code 2 drops the session. Any other code is passed on
				// unchanged.
				switch (code) {
				case 0:
					Logger.info(tag, "success request data!",
							context);
					parseConfig();
					break;
				case 2:
					Logger.error(tag,
							"this error code is " + code,
							context);
					GlobalConfig.loggedIn = false;
					GlobalConfig.sessionId = null;

					notifyResult(response, code, null);
					break;
				default:
					Logger.error(tag,
							"this error code is " + code,
							context);
					notifyResult(response, code, null);
					break;
				}

			}
		} else {
			notifyResult(response, -3, null);
		}
	}

	private int sendRequest() {
		PendingRequest pending = new PendingRequest();

		RequestManager rm = RequestManager.getInstance();

		String timeout = ConfigManager.getUrl(requestCode,
				ConfigKeys.DEFAULT);

		byte[] post = buildRequestBody();
		requestId = rm.send(timeout, post, pending, null,
				callbacks, context);

		pendingRequests.put(requestId, pending);
		return requestId;
	}

	private byte[] buildRequestBody() {
		RequestPacket sendPacket = new RequestPacket(
				(byte) 0, requestCode,
				context);

		// RequestParams is returned through a raw HashMap type, so it must be a HashMap subtype.
		HashMap params = buildParams();
		return sendPacket.buildPacketWithJson(params);
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		RequestParams params = new RequestParams();
		params.addParam("ThirdplatformType", platformType);

		params.addParam("OAuthVersion", "2");
		return params;
	}

	/**
	 * Keys are matched as written, "loginUrl" in lower camel case beside "BackupUrl" and
	 * "CallBackUrl". Missing login and backup URLs become "", and a missing callback URL gets the
	 * fixed default. checkCallDepth ignores the return value.
	 */
	private int parseConfig() {
		JSONObject jObj = response.parseJson();

		String loginUrl = jObj.optString("loginUrl", "");
		String backupUrl = jObj.optString("BackupUrl", "");
		String callBackUrl = jObj.optString("CallBackUrl", "http://callback.example");
		
		NdThirdPlatformConfig config = new NdThirdPlatformConfig(loginUrl, backupUrl, callBackUrl);
		notifyResult(response, 0, config);
		return 0;
	}

	public int start(String platformType, Context context, 
			NdCallbackListener listener) {

		// Stored first, because sendRequest builds the body from it.
		this.platformType = platformType;
		super.context = context;
		super.listener = listener;

		initCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();

	}

}
