/*
 * Fetches the list of third-party account types for the current session and hands it to the
 * caller's listener. start stores the context and listener, builds the callback group, and calls
 * sendRequest, which posts an empty packet and keeps its PendingRequest under the id that
 * RequestManager returns. checkCallDepth, given that id, unregisters the request and checks the
 * packet. It then parses the AccountList array or passes the server's code on through
 * notifyResult.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountListRequest extends BaseSessionTask {

	/**
	 * One code does two jobs: it selects the URL through ConfigManager and it goes into the packet
	 * header in buildRequestBody.
	 */
	private final short requestCode = 38;
	int requestId;
	ResponsePacket response;

	/**
	 * Keyed by the id from RequestManager.send. An entry is added right after sending and removed
	 * in cancelRequest.
	 */
	private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<Integer, PendingRequest>();
	private CallbackGroup callbacks;

	/**
	 * The group is handed to both send and unregister, so it must exist before sendRequest runs;
	 * start calls this first for that reason.
	 */
	private void initCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new AccountListRequestFailureListener(this));
		callbacks.add(new AccountListRequestExceptionListener(this));
		callbacks.add(new AccountListRequestCompleteListener(this));
	}

	/**
	 * Uses the requestId field, not a parameter, so it acts on the most recent send. Any exception
	 * is only printed.
	 */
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
		// The PendingRequest is read before cancelRequest removes its map entry; reversing these
		// two lines would lose the data.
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

				// Code 0 goes on to parsing. Code 2 also clears the global session. Every other
				// code is reported as it came.
				switch (code) {
				case 0:
					Logger.info(tag, "success request data!",
							context);
					parseAccountList(code);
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
	 * Returns null data when AccountList is missing or empty. An entry that throws JSONException
	 * is skipped and the rest are kept. A missing HasAccessToken counts as bound:
	 * {"AccountType":3,"AccountName":"a"} gives bound true, and HasAccessToken 0 gives false.
	 */
	private void parseAccountList(int resultCode) {
		List<NdThirdAccountTypeInfo> typeInfoList = null;
		
		JSONArray accountArr = response.getJsonArray("AccountList");
		if(accountArr != null && accountArr.length() > 0) {
			typeInfoList = new ArrayList<NdThirdAccountTypeInfo>();

			for (int i = 0, count = accountArr.length(); i < count; i++) {
				JSONObject obj = null;
				try {
					obj = accountArr.getJSONObject(i);

					NdThirdAccountTypeInfo info = new NdThirdAccountTypeInfo();
					info.setAccountType(obj.getInt("AccountType"));
					info.setAccountName(obj.getString("AccountName"));
					info.setBound(obj.optInt("HasAccessToken", 1) == 1);
					typeInfoList.add(info);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}

		notifyResult(response, resultCode, typeInfoList);
	}

	/**
	 * The flag byte is 0 and the packet has no body, since this request sends no parameters.
	 */
	private byte[] buildRequestBody() {
		RequestPacket sendPacket = new RequestPacket(
				(byte) 0, requestCode,
				context);

		return sendPacket.buildEmptyPacket();
	}

	/**
	 * Returns the request id at once; the result reaches the listener later through notifyResult.
	 */
	public int start(Context context,
			 NdCallbackListener listener) {
		super.context = context;
		super.listener = listener;

		initCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();

	}
}
