/*
 * Queries the user's balance and pay password state with command 103 and stores the answer in
 * GlobalConfig. requestData sets the context and listener, builds the callback chain and sends;
 * the pending request is kept in a map under its id. checkCallDepth reads the reply for that id,
 * unregisters the chain and calls notifyResult with -3 for empty or invalid data, the balance on
 * code 0, or the server's code otherwise.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Requests the current user's balance and pay password state.
 */
public class BalanceQueryRequest extends BaseSessionTask {

	int requestId;

	ResponsePacket response;

	/**
	 * Rebuilt on every requestData call and unregistered in cancelRequest.
	 */
	private CallbackGroup callbackChain;

	private HashMap pendingRequests;

	public BalanceQueryRequest() {
		super();
		pendingRequests = new HashMap();
	}

	private void initCallbacks() {
		callbackChain = new CallbackGroup();
		callbackChain.add(new PaymentProgressForwarder(this));
		callbackChain.add(new PaymentCompleteForwarder(this));
		callbackChain.add(new PaymentErrorForwarder(this));
	}

	private void cancelRequest() {
		try {
			RequestManager.getInstance().unregister(requestId, callbackChain);
			pendingRequests.remove(Integer.valueOf(requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void checkCallDepth(int requestID) {
		// Fetched before cancelRequest, which removes the map entry for requestId.
		PendingRequest pendingRequest = (PendingRequest) pendingRequests.get(requestID);
		cancelRequest();
		byte[] respArr = pendingRequest.getData();
		if (respArr == null || respArr.length == 0) {
			notifyResult(response, -3, null);
			return;
		}
		response = new ResponsePacket(respArr);
		if (!response.isValid()) {
			Logger.error(tag, "Invalid data!", context);
			notifyResult(response, -3, null);
			return;
		} else {
			// This value serves as the reply's status code.
			int error = response.getServerTime();
			switch (error) {
			case 0:
				Logger.info(tag, "success request data!", context);
				applyBalance(error);
				break;
			case 2:
				Logger.error(tag, "this error code is " + error, context);
				// Code 2 also drops the stored session.
				GlobalConfig.sessionValid = false;
				GlobalConfig.sessionId = null;
				notifyResult(response, error, null);
				break;
			default:
			    Logger.error(tag, "this error code is " + error, context);
	            notifyResult(response, error, null);
			}
		}
	}

	/**
	 * Sends the balance query (command 103).
	 * @return the id of the sent request
	 */
	private int sendRequest() {
		PendingRequest pendingRequest = new PendingRequest();
		requestId = RequestManager.getInstance().send(
				ConfigManager.getInstance().getUrl(103, ConfigKeys.serviceKey), buildRequest(), pendingRequest, null, callbackChain,
				context);
		pendingRequests.put(requestId, pendingRequest);
		return requestId;
	}

	private void applyBalance(int serverTime) {
    	GlobalConfig.needCheckPayPassword = response.getString("NeedCheckPayPassword");
    	String hasPwd = response.getString("HasPassword");
    	// A missing HasPassword counts as having one; otherwise only "1" after trimming does, so "
    	// 1 " is true and "0" is false.
    	GlobalConfig.hasPayPassword = (hasPwd == null) ? true : hasPwd.trim().equals("1");
    	String balance = response.getString("Balance");
    	GlobalConfig.balance = balance;
    	// The balance is stored even when empty, but only a non-empty one is parsed and sent on.
    	if (balance == null || balance.length() <= 0) {
        	return;
        }
    	notifyResult(response, serverTime, Double.parseDouble(balance));
	}

	/**
	 * The balance last read, which a failed request still hands on; null before the first one.
	 */
	final Double getResultData() {
		String balance = GlobalConfig.balance;
		return balance == null || balance.length() == 0 ? null : Double.valueOf(balance);
	}

	private byte[] buildRequest() {
		RequestPacket reqPacket = new RequestPacket((byte) 0, (short) 103, context);
		return reqPacket.buildEmptyPacket();
	}

	public int requestData(Context ctx, NdCallbackListener lis) {
		// context, listener and tag come from BaseSessionTask; context must be set here before
		// sendRequest passes it on.
		context = ctx;
		listener = lis;
		initCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}

}
