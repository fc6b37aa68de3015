/*
 * Common base for the request classes: a subclass sets requestType, requestMode and url, then
 * calls execute, which stores the context and listener, builds a fresh handler chain, builds the
 * body from buildParams and sends it through RequestManager. onResponse is later called with the
 * request id; it takes the stored PendingRequest, unregisters, and parses the packet. Result code
 * 0 goes to parseResponse, 2 is passed on as is and then triggers the session-invalid notice, and
 * any other code reaches onErrorCode first. Empty data or an invalid packet is reported as -3, and
 * the listener hears every outcome unless it is null or cancelled.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import org.pelvilin.findsomething.withRK.ServerConfig;

public abstract class HttpRequestTask {
	protected short requestType;
	protected byte requestMode;
	protected String url;
	private Context context;
	private NdCallbackListener listener;

	/**
	 * Holds the most recent parsed reply; on the empty-data path it is passed on as it stands,
	 * which is null unless an earlier reply on this object set it.
	 */
	ResponsePacket response;

	int requestId;
	private CallbackGroup handlerChain;
	/**
	 * Maps requestId to the PendingRequest that receives the reply data; an entry is removed in
	 * cancelRequest.
	 */
	private HashMap pendingRequests = new HashMap();

	/**
	 * Each listener gets this task; a new chain is built on every execute, and cancelRequest
	 * unregisters that same chain.
	 */
	private void registerHandlers() {
		handlerChain = new CallbackGroup();
		handlerChain.add(new RequestDoneListener(this));
		handlerChain.add(new RequestFailListener(this));
		handlerChain.add(new IgnoreResultListener(this));
		handlerChain.add(new RequestErrorListener(this));
	}

	final void onResponse(int messageWhat) {

		// Read before cancelRequest, because cancelRequest removes this entry from the map.
		PendingRequest pr = (PendingRequest) pendingRequests.get(messageWhat);
		cancelRequest();
		if (pr.getData() == null || pr.getData().length == 0) {
			// -3: no usable response
			notifyListener(response, -3, null);

		} else {
			this.response = new ResponsePacket(pr.getData());
			if (response.isValid()) {

				// The value returned by getServerTime serves as the result code here.
				int errCode = response.getServerTime();
				Object obj = null;

				switch (errCode) {
				case 0:
					obj = this.parseResponse(response);
					break;

				// The reply is not parsed; notifyListener passes code 2 on and then calls
				// NdMiscCallbackListener.notifySessionInvalid.
				case 2:
					// session no longer valid, reported as is
					break;

				default:
					// Runs the subclass hook before the listener is told, with a null result
					// object.
					onErrorCode(errCode);
				}

				notifyListener(response, errCode, obj);
			} else {

				notifyListener(response, -3, null);
			}
		}
	}

	/**
	 * Any exception is printed and swallowed, so response handling goes on even if unregistering
	 * fails.
	 */
	private void cancelRequest() {
		try {
			RequestManager.getInstance().unregister(requestId, handlerChain);
			this.pendingRequests.remove(requestId);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * The PendingRequest is stored under the id RequestManager returns, so onResponse can find the
	 * data received for that id.
	 */
	private int sendRequest() {
		PendingRequest pr = new PendingRequest();
		requestId = RequestManager.getInstance().send(getUrl(),
				buildRequestBody(), pr, null, handlerChain, context);
		this.pendingRequests.put(requestId, pr);
		return requestId;
	}

	/**
	 * If buildParams throws, the error is printed and a null body is handed to
	 * buildPacketWithBody, the same as when it returns null.
	 */
	private byte[] buildRequestBody() {
		RequestPacket builder = new RequestPacket(this.getRequestMode(),
				this.getRequestType(), context);

		JSONObject jo = null;
		try {
			jo = this.buildParams();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return builder.buildPacketWithBody(jo == null ? null : jo.toString().getBytes());
	}

	private String getUrl() {
		return this.url;
	}

	private short getRequestType() {
		return requestType;
	}

	protected byte getRequestMode() {
		return requestMode;
	}

	protected final int execute(Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		this.registerHandlers();
		return sendRequest();
	}

	protected abstract JSONObject buildParams() throws JSONException;

	protected abstract Object parseResponse(ResponsePacket response);

	protected void onErrorCode(int errCode) {
	}

	/**
	 * msg2 is the reply's "Result" text, or "" when there is no reply or it has no JSON; it is set
	 * on the listener before onResult.
	 */
	protected final void notifyListener(ResponsePacket response, int errCode,
			Object object) {
		String msg2 = "";
		if (response != null) {
			JSONObject jo = response.parseJson();
			if (jo != null) {
				msg2 = jo.optString("Result", "");
			}
		}

		if (listener != null && !listener.isCancelled()) {
			listener.setMessage2(msg2);
			listener.onResult(errCode, object);
			if (errCode == 2) {
				NdMiscCallbackListener.notifySessionInvalid();
			}
		}
	}

	/**
	 * Example: buildUrl(3) gives ServerConfig.ADDRESS followed by "/SdkService/action/3/8".
	 */
	protected String buildUrl(int actionId) {
		StringBuilder sb = new StringBuilder();
		sb.append(ServerConfig.ADDRESS + "/SdkService/action/")
				.append(actionId).append("/8");
		return sb.toString();
	}
}
