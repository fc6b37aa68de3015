/*
 * Logs in with a third-party account type, an account name and an optional password. start stores
 * the three values and builds the callbacks, then sendRequest posts them as a JSON packet with
 * flag byte 2. checkCallDepth reports -3 for empty or invalid data. For a valid response it
 * reports the server's code with null data, and code 2 also clears the global session.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class AccountLoginRequest extends BaseSessionTask {

	private short requestCode = 37;
	int requestId;
	ResponsePacket response;

	/**
	 * Read by buildParams during sendRequest, so start must set them before sending.
	 */
	private String accountType;
	private String accountName;
	private String accountPass;
	private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<Integer, PendingRequest>();
	private CallbackGroup callbacks;

	private void initCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new AccountLoginRequestFailureListener(this));
		callbacks.add(new AccountLoginRequestExceptionListener(this));
		callbacks.add(new AccountLoginRequestCompleteListener(this));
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

	/**
	 * Unlike the account-list request, every valid code reaches the single notifyResult after the
	 * switch. The switch itself only logs, and for code 2 it also drops the session.
	 */
	final void checkCallDepth(int requestId) {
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

				switch (code) {
				case 0:
					Logger.info(tag, "success request data!",
							context);
					break;
				case 2:
					Logger.error(tag,
							"this error code is " + code,
							context);
					GlobalConfig.loggedIn = false;
					GlobalConfig.sessionId = null;

					break;
				default:
					Logger.error(tag,
							"this error code is " + code,
							context);
					break;
				}

				notifyResult(response, code, null);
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
		// Flag byte 2 here, while the other requests in this package build their packets with 0.
		RequestPacket sendPacket = new RequestPacket(
				(byte) 2, requestCode, context);

		HashMap<String, String> params = buildParams();
		return sendPacket.buildPacketWithJson(params);
	}

	/**
	 * AccountType and AccountName are put even when null.
	 */
	private HashMap<String, String> buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("AccountType", accountType);
		params.put("AccountName", accountName);
		// AccountPass is sent only when set.
		if(accountPass != null)
		{
			params.put("AccountPass", accountPass);
		}
		return params;
	}

	/**
	 * Passes a null password, so buildParams leaves out AccountPass.
	 */
	public int start(String accountType, String accountName, Context context,
			 NdCallbackListener listener) {
		return start(accountType, accountName, null, context, listener);
	}

	public int start(String accountType, String accountName, String accountPass, Context context,
			 NdCallbackListener listener) {

		// These fields must be set before sendRequest, which builds the body from them.
		this.accountType = accountType;
		this.accountName = accountName;
		this.accountPass = accountPass;
		
		super.context = context;
		super.listener = listener;

		initCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();

	}

}
