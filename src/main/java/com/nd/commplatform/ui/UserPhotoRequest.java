/*
 * Fetches a user's photo from the server and reports it as an NdIcon. requestPhoto stores the uin,
 * photo type, checksum, context and listener, registers three listeners and calls sendRequest,
 * which posts the packet and keeps the PendingRequest in pending. checkCallDepth later takes that
 * entry, unregisters, validates the reply and passes the result code to deliverResult.
 * deliverResult decodes the photo on success and notifies the listener; code 2 clears the global
 * session.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;

public class UserPhotoRequest extends BaseSessionTask {
	private final short requestCode = 0x000d;
	int requestId;
	ResponsePacket response;
	private CallbackGroup callbacks;
	private String uin;
	private String photoType;
	private String checkSum;
	/**
	 * Maps request ids to the PendingRequest objects that receive the raw reply.
	 */
	private HashMap pending;

	public UserPhotoRequest() {
		pending = new HashMap();
	}

	private void registerCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new QueryRequestCompleteListener(this));
		callbacks.add(new QueryRequestExceptionListener(this));
		callbacks.add(new QueryRequestFailureListener(this));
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
	 * Empty data or an invalid packet reports -3 with a null result before any photo handling.
	 */
	final void checkCallDepth(int requestId) {
		PendingRequest pendingRequest = (PendingRequest) pending
				.get(requestId);
		unregisterCallbacks();
		if (pendingRequest.getData() == null
				|| pendingRequest.getData().length == 0) {
			notifyResult(response, -3, null);
			return;
		}
	
		response = new ResponsePacket(pendingRequest.getData());
		if (!response.isValid()) {
			Logger.error(tag, "Invalid data!", context);
			notifyResult(response, -3, null);
			return;
		}
	
		// The value from getServerTime is used as the result code.
		int serverTime = response.getServerTime();

		switch (serverTime) {
		case 0 :
			Logger.info(tag, "success request data!", context);
			break;
		
		case 2 :
			Logger.error(tag, "this error code is " + serverTime, context);
			
			GlobalConfig.loggedIn = false;
			// Code 2 clears the global login state and session id.
			GlobalConfig.sessionId = null;
			break;
		default :
			Logger.error(tag, "this error code is " + serverTime, context);
			break;
		}
		deliverResult(serverTime);

		return;
	}

	private int sendRequest() {
		PendingRequest pendingRequest = new PendingRequest();
		RequestManager requestManager = RequestManager.getInstance();
		ConfigManager.getInstance();
		// Uses URL index 13, the same number as request code 0x000d.
		requestId = requestManager.send(
				ConfigManager.getUrl(
						13, ConfigKeys.defaultServer), 
						buildRequestBody(), pendingRequest, null,
				callbacks, context);
		pending.put(Integer.valueOf(requestId), pendingRequest);

		return requestId;
	}

	private void deliverResult(int code) {
		NdIcon iconObj = new NdIcon();
		// The icon is always marked not visible, whatever the code.
		iconObj.setVisible(false);
		Bitmap bitmap = null;
		if (code == 0) {
			String iconPhotoData = response.getString("PhotoData");
			String checkSum = response.getString("CheckSum");
			
			// A checksum equal to the fixed sentinel string skips decoding, so the bitmap stays
			// null while the checksum is still stored.
			if (checkSum != null
					&& !checkSum
							.equals("ffffffffffffffffffffffffffffffff")) {
				if (iconPhotoData != null
						&& !iconPhotoData.trim().equals("".trim())) {
					// The photo text is decoded by DataDecoder and the resulting bytes are turned
					// into a Bitmap.
					bitmap = DateParser.toBitmap(
									DataDecoder.decode(iconPhotoData));
				}
			}
			iconObj.setLocalPath(checkSum);
		}
		// photoType must be numeric text when present: "2" gives type 2, null gives 1, and
		// non-numeric text makes Integer.parseInt throw NumberFormatException.
		if (photoType != null) {
			iconObj.setType(Integer.parseInt(photoType));
		} else {
			iconObj.setType(1);
		}
		// The uin goes into the url field, so the listener can tell whose photo this is.
		iconObj.setUrl(uin);
		// The bitmap is set last; it is null unless the code was 0 and decoding ran.
		iconObj.setBitmap(bitmap);
		NdIcon iconObject1 = iconObj;
		notifyResult(response, code, iconObject1);
	}

	private byte[] buildRequestBody() {

		RequestPacket packet = new RequestPacket((byte) 0, 
				requestCode, context);
		
		return packet.buildPacketWithJson(buildParams());
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		
		RequestParams params = new RequestParams();
		params.addParam("Uin", uin);
		// The photo type is sent as the same string that deliverResult later parses into the icon
		// type.
		params.addParam("PhotoType", photoType);
		params.addParam("CheckSum", checkSum);

		return params;
	}

	/**
	 * Returns the request id; the photo reaches the listener later through deliverResult.
	 */
	public int requestPhoto(String uin, String photoType, String checkSum,
			Context context, NdCallbackListener listener) {
		this.uin = uin;
		this.photoType = photoType;
		this.checkSum = checkSum;
		this.context = context;
		this.listener = listener;
		registerCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
	
}
