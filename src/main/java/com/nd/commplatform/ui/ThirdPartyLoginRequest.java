/*
 * Sends one third-party login request and reports its outcome. login stores the platform type and
 * OAuth parameters, builds the callback group, and sends a JSON packet for command 43, keeping the
 * pending request under its id. checkCallDepth later takes that id, unregisters the callbacks,
 * parses the returned data, and passes the server code to notifyResult, using -3 for empty or
 * invalid data.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * 链接到第三方登录平台
 */
public class ThirdPartyLoginRequest extends BaseSessionTask {
	private short command = 43;

	int requestId;

	private CallbackGroup callbacks;
	private HashMap pendingRequests;
	ResponsePacket response;

	private String platformType;
	private String oauthParams;
	private String oauthVersion;
	
	public ThirdPartyLoginRequest() {
		pendingRequests = new HashMap();
	}

	/**
	 * Must run before sendRequest, which registers this group with the request.
	 */
	private void initCallbacks() {
		callbacks = new CallbackGroup();

		callbacks.add(new ThirdPartyLoginProgressListener(this));
		callbacks.add(new ThirdPartyLoginErrorListener(this));
		callbacks.add(new ThirdPartyLoginCompleteListener(this));
	}
	
	private void unregisterCallbacks() {
		// Exceptions here are printed and swallowed, so result handling still continues.
		try {
			RequestManager.getInstance().unregister(requestId, callbacks);
			pendingRequests.remove(Integer.valueOf(requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	final void checkCallDepth(int requestId) {
		PendingRequest request = (PendingRequest) pendingRequests
				.get(requestId);
		
		// Must follow the lookup above, because this removes the pending entry keyed by the
		// requestId field.
		unregisterCallbacks();
		if (request.getData() == null || request.getData().length == 0) {
			notifyResult(response, -3, null);
			return;
		}
		response = new ResponsePacket(request.getData());
		if (!response.isValid()) {
			Logger.error(tag, "Invalid data!", context);
			notifyResult(response, -3, null);
			return;
		}

		// The result code comes from the packet's getServerTime; 0 is logged as success and every
		// other code as an error, but each code is still forwarded to notifyResult.
		int errCode = response.getServerTime();
		switch (errCode) {
		case 0:
			Logger.info(tag, "success request data!", context);
			break;

		case 2:
			// 清除第三方登录的全局状态
			Logger.error(tag, "this error code is " + errCode, context);
			GlobalConfig.thirdPartyLoginAvailable = false;
			GlobalConfig.thirdPartyLoginConfig = null;
			break;
		default:
			Logger.error(tag, "this error code is " + errCode, context);
		}

		notifyResult(response, errCode, null);
	}

	private int sendRequest() {
		PendingRequest request = new PendingRequest();

		requestId = RequestManager.getInstance().send(
				ConfigManager.getUrl(command, ConfigKeys.serverAddress), buildBody(),
				request, null, callbacks, context);

		pendingRequests.put(Integer.valueOf(requestId), request);

		return requestId;
	}

	private byte[] buildBody() {
		RequestPacket packet = new RequestPacket((byte) 0, command, context);

		return packet.buildPacketWithJson(buildParams());
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		
		HashMap params = new HashMap();
		
		params.put("ThirdPlatformType", platformType);
		params.put("OAuthParams", oauthParams);
		// OAuthVersion is omitted when null; login sets it to "2", so requests sent through login
		// include it.
		if (null != oauthVersion) {
			params.put("OAuthVersion", oauthVersion);
		}
		
		return params;
	}

	public int login(String platformType, String oauthParams,
			Context context, NdCallbackListener listener) {
		
		this.platformType = platformType;
		this.oauthParams = oauthParams;
		
		this.oauthVersion = "2";
		
		this.context = context;
		this.listener = listener;

		initCallbacks();

		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
}
