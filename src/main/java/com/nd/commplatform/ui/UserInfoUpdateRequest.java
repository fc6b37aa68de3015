/*
 * Sends the user's edited profile to the server and reports the result code. updateUserInfo stores
 * the NdUserInfo, context and listener, registers three forwarders and calls sendRequest, which
 * posts the packet and keeps the PendingRequest in pending. On completion checkCallDepth takes
 * that entry, unregisters and validates the packet. On code 0 it copies a non-null nickname into
 * GlobalConfig, and code 2 clears the session.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.HashMap;

public class UserInfoUpdateRequest extends BaseSessionTask {
	private final short requestCode = 0x0008;
	int requestId;
	ResponsePacket response;
	private CallbackGroup callbacks;
	private NdUserInfo userInfo;
	private HashMap pending;

	public UserInfoUpdateRequest() {
		pending = new HashMap();
	}

	/**
	 * Must run before sendRequest, which passes the group to RequestManager.send.
	 */
	private void registerCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new ProfileProgressForwarder(this));
		callbacks.add(new ProfileErrorForwarder(this));
		callbacks.add(new ProfileCompletionForwarder(this));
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
	 * Empty or invalid data reports -3 with a null result and leaves GlobalConfig untouched.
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
		int code = response.getServerTime();
		
		switch(code) {
			case 0 :
				Logger.info(tag, "success request data!", context);
				
				// Only a successful update refreshes the cached nickname, and a null nickname
				// leaves the cached one in place.
				if (userInfo.getNickName() != null) {
					GlobalConfig.nickName = userInfo.getNickName();
				}
				break;
				
			case 2 :
				Logger.error(tag, "this error code is " + code, context);
				// Code 2 marks the user logged out and drops the session id.
				GlobalConfig.loggedIn = false;
				GlobalConfig.sessionId = null;
				break;
				
			default :
				Logger.error(tag, "this error code is " + code, context);
				break;
		}
		
		// Every code ends here with a null result object.
		notifyResult(response, code, null);

		return;
	}

	private int sendRequest() {
		PendingRequest pendingRequest = new PendingRequest();
		RequestManager requestManager = RequestManager.getInstance();
		ConfigManager.getInstance();
		// Uses URL index 8, the same number as request code 0x0008.
		requestId = requestManager.send(
				ConfigManager.getUrl(
						8, ConfigKeys.defaultServer), 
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
		params.addParam("NickName", userInfo.getNickName());
		params.addParam("BornYear", userInfo.getBornYear());
		params.addParam("BornMonth", userInfo.getBornMonth());
		params.addParam("BornDay", userInfo.getBornDay());
		NdSex sex = userInfo.getSex();
		
		// Sex is sent only when it is set: Male sends "1", Female sends "2", and any other value
		// sends "0".
		if(sex != null) {
			String value = "0";
			
			if(NdSex.Male == sex) {
				value = "1";
			} else if(NdSex.Female == sex) {
				value = "2";
			}
			
			params.addParam("Sex", value);
		}
		params.addParam("Province", userInfo.getProvince());
		params.addParam("City", userInfo.getCity());
		params.addParam("TrueName", userInfo.getTrueName());

		return params;
	}

	/**
	 * Returns the request id. userInfo is read again in checkCallDepth on success, so it must stay
	 * non-null until the reply.
	 */
	public int updateUserInfo(NdUserInfo userInfo, Context context, NdCallbackListener listener) {
		this.userInfo = userInfo;
		this.context = context;
		this.listener = listener;
		registerCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
	
}
