/*
 * Sends a session request carrying one user name to the user server and turns the reply into a
 * result code for the caller's listener. requestAccount stores the inputs, builds a fresh
 * ListenerGroup and sends the JSON packet, keeping a PendingRequest per request id.
 * checkCallDepth, given that id, detaches the listener group and reads the reply bytes. It then
 * updates SearchHistory or clears the global login state, and calls notifyResult exactly once on
 * each of its paths.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class AccountLookupRequest extends BaseSessionTask {
	private String userName;
	/**
	 * Maps a request id to the PendingRequest that receives the response bytes; sendRequest adds
	 * the entry and cancelPending removes it.
	 */
	private HashMap pendingRequests = new HashMap();
	int requestId;
	ResponsePacket response;

	private ListenerGroup listener3;

	/**
	 * One type value feeds both the URL lookup and the packet header.
	 */
	private short requestType = 18;

	private void initListeners() {
		this.listener3 = new ListenerGroup();
		listener3.add(new AccountLookupProgressForwarder(this));
		listener3.add(new AccountLookupCompletionForwarder(this));
		listener3.add(new AccountLookupErrorForwarder(this));
	}

	private void cancelPending() {

		try {
			// Uses the id of the latest send, so a second requestAccount call before the reply
			// makes this act on the newer id.
			RequestManager.getInstance().unregister(this.requestId, listener3);
			pendingRequests.remove(this.requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void checkCallDepth(int requestCode) {

		PendingRequest pr = (PendingRequest) pendingRequests.get(requestCode);

		// The entry is read before cancelPending removes it from pendingRequests; swapping these
		// two steps would leave pr null.
		cancelPending();

		if (pr.getData() == null || pr.getData().length == 0) {
			// request error
			notifyResult(response, -3, null);
			return;
		}

		response = new ResponsePacket(pr.getData());
		if (!response.isValid()) {
			Logger.error(tag, "Invalid data!", context);
			notifyResult(response, -3, null);
			return;
		}
		// The reply's getServerTime value is the result code: 0 updates search history, 2 also
		// clears loggedIn and sessionId, and every code is passed on to notifyResult.
		int resultCode = response.getServerTime();
		switch (resultCode) {
		case 0:
			// success
			if (TextUtils.isEmpty(userName)) {
				SearchHistory.clearHistory(context);
			} else {
				SearchHistory.removeRecord(context, userName, true);
			}
			Logger.info(tag, "success request data!", context);
			break;
		case 2:
			Logger.error(tag, "this error code is " + resultCode, context);
			GlobalConfig.loggedIn = false;
			GlobalConfig.sessionId = null;
			break;
		default:
			Logger.error(tag, "this error code is " + resultCode, context);
			break;
		}

		notifyResult(response, resultCode, null);
	}

	private int sendRequest() {

		PendingRequest pr = new PendingRequest();
		this.requestId = RequestManager.getInstance().send(
				ConfigManager.getUrl(requestType, ConfigKeys.userServer), buildBody(), pr,
				null, this.listener3, this.context);
		this.pendingRequests.put(this.requestId, pr);
		return this.requestId;
	}

	private byte[] buildBody() {
		RequestPacket packet = new RequestPacket((byte) 0, requestType,
				context);
		return packet.buildPacketWithJson(buildParams());
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		HashMap params = new HashMap();
		params.put("UserName", userName);
		return params;
	}

	public int requestAccount(String userName, Context context,
			NdCallbackListener listener) {
		this.userName = userName;
		this.context = context;
		this.listener = listener;
		// A new ListenerGroup is built on each call, replacing the one that cancelPending would
		// detach.
		initListeners();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}

}
