/*
 * Fetches an application icon from the server and reports it to a listener as an NdIcon.
 * requestIcon stores the app id, checksum, context and listener, registers three callbacks and
 * calls sendRequest. sendRequest posts a JSON packet and keeps its PendingRequest in pending under
 * the returned id. When the request completes, checkCallDepth takes that entry, unregisters,
 * validates the reply and passes the result code to deliverResult, which decodes the bitmap and
 * notifies the listener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;

public class AppIconRequest extends BaseSessionTask {
	private final short requestCode = 0x000e;
	/**
	 * Id returned by RequestManager.send; unregisterCallbacks uses it both to unregister and to
	 * drop the pending entry.
	 */
	int requestId;
	ResponsePacket response;
	private CallbackGroup callbacks;
	private String appId;
	private String checkSum;
	/**
	 * Maps request ids to the PendingRequest objects that receive the raw reply data.
	 */
	private HashMap pending;

	public AppIconRequest() {
		pending = new HashMap();
	}

	/**
	 * Must run before sendRequest, because the group is handed to RequestManager.send.
	 */
	private void registerCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new ProgressListener(this));
		callbacks.add(new FailureListener(this));
		callbacks.add(new ErrorListener(this));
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
	 * Handles a finished request: it looks up its entry, unregisters, and reports -3 with no
	 * result when the data is empty or the packet is invalid.
	 */
	final void checkCallDepth(int requestId) {
		PendingRequest pendingRequest = (PendingRequest) pending
				.get(requestId);
		unregisterCallbacks();
		// The entry was fetched before unregisterCallbacks removed it from the map, so its data is
		// still reachable here.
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
	
		// The value from getServerTime is used as the result code: 0 is success, 2 ends the
		// session, and any other value is only logged.
		int result = response.getServerTime();
		
		switch (result) {
			case 0 :
				Logger.info(tag, "success request data!", context);
				break;
			
			case 2 :
				Logger.error(tag, "this error code is " + result, context);
				// Code 2 logs the user out globally by clearing loggedIn and sessionId.
				GlobalConfig.loggedIn = false;
				GlobalConfig.sessionId = null;
				break;
			
			default :
				Logger.error(tag, "this error code is " + result, context);
				break;
		}

		
		deliverResult(result);

		return;
	}

	private int sendRequest() {
	
		PendingRequest pendingRequest = new PendingRequest();
		RequestManager requestManager = RequestManager.getInstance();
		ConfigManager.getInstance();
		// Uses URL index 14 on the default server. requestId is assigned before the map put, so
		// the map and unregisterCallbacks share the same key.
		requestId = requestManager.send(
				ConfigManager.getUrl(
						14, ConfigKeys.defaultServer), 
						buildRequestBody(), pendingRequest, null,
				callbacks, context);
		
		pending.put(Integer.valueOf(requestId), pendingRequest);
	
		return requestId;
	}

	private void deliverResult(int code) {
		NdIcon iconObj = new NdIcon();
		iconObj.setBitmap((Bitmap) null);
		
		// Only code 0 reads icon data. Other codes still deliver an icon with a null bitmap, type
		// 1 and the app id.
		if (code == 0) {
			String iconData = response.getString("IconData");
			String checkSum = response.getString("CheckSum");
			// A checksum equal to the fixed sentinel string skips decoding and leaves the bitmap
			// null, but the checksum is still stored below.
			if (checkSum != null
					&& !checkSum
							.equals("ffffffffffffffffffffffffffffffff")) {
				if (iconData != null
						&& !iconData.trim().equals("".trim())) {
					// The icon text is decoded by DataDecoder and the resulting bytes are turned
					// into a Bitmap.
					iconObj.setBitmap(DateParser.toBitmap(
							DataDecoder.decode(iconData)));
				}
			}
			iconObj.setLocalPath(checkSum);
		}
		iconObj.setType(1);
		// The app id goes into the url field, so the listener can tell which app the icon belongs
		// to.
		iconObj.setUrl(appId);
		
		notifyResult(response, code, iconObj);
	}

	private byte[] buildRequestBody() {
	
	
		// Packet type byte 0 with request code 0x000e, which is 14, the same number as the URL
		// index in sendRequest.
		RequestPacket packet = new RequestPacket((byte) 0, 
				requestCode, context);
		
		return packet.buildPacketWithJson(buildParams());
	}

	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		
		RequestParams params = new RequestParams();
		params.addParam("CheckSum", checkSum);
		params.addParam("AppId", appId);

		return params;
	}

	/**
	 * Returns the request id at once; the icon reaches the listener later through deliverResult.
	 */
	public int requestIcon(String appId, String checkSum,
			Context context, NdCallbackListener listener) {
		this.appId = appId;
		this.checkSum = checkSum;
		this.context = context;
		this.listener = listener;
		registerCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();
	}
	
}
