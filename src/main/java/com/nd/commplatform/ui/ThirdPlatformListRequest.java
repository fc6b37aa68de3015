/*
 * Fetches the list of third-party login platforms and the user's attention flag. start sends an
 * empty JSON packet with code 39. On result code 0, parsePlatformList builds a Vector of
 * NdThirdPartyPlatform, sets GlobalConfig.hasAttention and reports the list. Other valid codes are
 * reported with null data, and code 2 also clears the global session. Empty or invalid data is
 * reported as -3.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPlatformListRequest extends BaseSessionTask {

	private short requestCode = 39;
	int requestId;
	ResponsePacket response;

	/**
	 * Maps each id from RequestManager.send to its PendingRequest until cancelRequest removes it.
	 */
	private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<Integer, PendingRequest>();
	private CallbackGroup callbacks;

	private void initCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new ThirdPlatformListRequestFailureListener(this));
		callbacks.add(new ThirdPlatformListRequestExceptionListener(this));
		callbacks.add(new ThirdPlatformListRequestCompleteListener(this));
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
		// The entry must be read before cancelRequest removes it from the map.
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

				// Code 0 parses the list. Code 2 clears loggedIn and sessionId. Any other code is
				// reported unchanged.
				switch (code) {
				case 0:
					Logger.info(tag, "success request data!",
							context);
					parsePlatformList(code);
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

	/**
	 * The list is never null; it is empty when ThirdPlatformList is missing. The try wraps the
	 * whole loop, so a JSONException ends it: with three entries and a second that lacks CheckSum,
	 * only the first is kept. ClientLogin defaults to 1 when missing.
	 */
	private void parsePlatformList(int resultCode) {
		JSONArray jArray = response.getJsonArray("ThirdPlatformList");
		Vector<NdThirdPartyPlatform> list = new Vector<NdThirdPartyPlatform>();

		if (jArray != null) {
			try {
				for (int i = 0, count = jArray.length(); i < count; i++) {
					JSONObject jObj = jArray.getJSONObject(i);
					String type = jObj.getString("PlatformType");
					String name = jObj.getString("PlatformName");
					String sum = jObj.getString("CheckSum");
					int clientLogin = jObj.optInt("ClientLogin", 1);
					
					NdThirdPartyPlatform platform = new NdThirdPartyPlatform(
							type, name, sum, clientLogin);
					list.add(platform);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		// A missing or blank HasAttention is treated as "0", so the flag is false. Any nonzero
		// number, for example "1", makes it true.
		String hasAttentionStr = response.getString("HasAttention");
		if (hasAttentionStr == null || hasAttentionStr.trim().equals("".trim())) {
			hasAttentionStr = "0";
		}
		GlobalConfig.hasAttention = Integer.parseInt(hasAttentionStr) != 0;
		
		// 通知result
		notifyResult(response, resultCode, list);
	}

	private byte[] buildRequestBody() {
		RequestPacket sendPacket = new RequestPacket(
				(byte) 0, requestCode,
				context);

		HashMap<String, String> params = buildParams();
		return sendPacket.buildPacketWithJson(params);
	}

	/**
	 * Returns an empty map, so the JSON body carries no fields.
	 */
	private HashMap<String, String> buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		return new HashMap<String, String>();
	}

	/**
	 * Returns the request id at once; the list reaches the listener later through notifyResult.
	 */
	public int start(Context context, NdCallbackListener listener) {
		super.context = context;
		super.listener = listener;

		initCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();

	}
}
