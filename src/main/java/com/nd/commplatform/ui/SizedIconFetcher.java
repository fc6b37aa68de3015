/*
 * Fetches an icon from the server for a given id, type, checksum and photo type, and reports it to
 * a listener. fetchIcon stores the parameters in fields, groups the forwarders and sends a JSON
 * request with code 52, keeping the pending request keyed by its id. checkCallDepth removes that
 * request, parses the data, logs the server code and hands it to applyIcon, which builds an NdIcon
 * and notifies the result. The state lives in fields, so a second fetch on the same instance
 * overwrites the first one's state.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;

public class SizedIconFetcher extends BaseSessionTask {
	int requestId;
	ResponsePacket response;
	private String iconId;
	private int iconType;
	private String checkSum;
	private int photoType;
	private final short requestCode = 52;
	/**
	 * Maps request ids to the PendingRequest that receives their data; sendRequest adds an entry
	 * and cancelRequest removes it.
	 */
	private HashMap pendingRequests = new HashMap();
	private ListenerGroup task;

	/**
	 * Groups the three forwarders so that sendRequest can register them with the request and
	 * cancelRequest can unregister them.
	 */
	private void initListeners() {
		task = new ListenerGroup();
		task.add(new SizedIconProgressForwarder(this));
		task.add(new SizedIconCompletionForwarder(this));
		task.add(new SizedIconErrorForwarder(this));
	}

	/**
	 * Unregisters and forgets the request stored in requestId; any exception is printed and
	 * otherwise ignored.
	 */
	private void cancelRequest() {
		try {
			RequestManager.getInstance().unregister(this.requestId, this.task);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The lookup comes before cancelRequest because cancelRequest removes the map entry.
	 */
	final void checkCallDepth(int arg1) {
		PendingRequest pendingRequest = (PendingRequest) this.pendingRequests
				.get(Integer.valueOf(arg1));
		cancelRequest();
		// Missing or empty data and an invalid packet are both reported as code -3 with no icon.
		if ((pendingRequest.getData() == null)
				|| (pendingRequest.getData().length == 0)) {
			notifyResult(this.response, -3, null);
		} else {
			this.response = new ResponsePacket(pendingRequest.getData());
			if (!this.response.isValid()) {
				Logger.error(this.tag, "Invalid data!", this.context);
				notifyResult(this.response, -3, null);
			} else {
				// The value read by getServerTime is used as the result code. 0 logs success, 2
				// also clears the login flag and session id, and every value is then passed to
				// applyIcon.
				int error = this.response.getServerTime();
				switch (error) {
				case 0:
					Logger.info(this.tag, "success request data!", this.context);
					break;
				case 2:
					Logger.error(this.tag, "this error code is " + error,
							this.context);
					GlobalConfig.loggedIn = false;
					GlobalConfig.sessionId = null;
					break;
				default:
					Logger.error(this.tag, "this error code is " + error,
							this.context);
				}
				applyIcon(error);
			}
		}

	}

	private int sendRequest() {
		PendingRequest pending = new PendingRequest();
		RequestManager manager = RequestManager.getInstance();
		// The URL comes from the config for request code 52 on the default server. The
		// PendingRequest passed in is the object whose data checkCallDepth reads.
		this.requestId = manager.send(
				ConfigManager.getInstance().getUrl(requestCode, ConfigKeys.DEFAULT_SERVER),
				buildRequestBody(), pending, null, this.task,
				this.context);
		this.pendingRequests.put(Integer.valueOf(this.requestId),
				pending);
		return this.requestId;

	}

	/**
	 * The icon always carries the requested type, uses the id as its URL and is marked not
	 * visible. It gains a path and bitmap only for code 0 with a usable checksum; for example,
	 * code 2 notifies an icon with no bitmap.
	 */
	private void applyIcon(int code) {
		NdIcon icon = new NdIcon();
		icon.setType(photoType);
		icon.setVisible(false);
		icon.setUrl(iconId);

		if (code == 0) {
			String data = this.response.getString("IconData");
			String localPath = this.response.getString("CheckSum");
			// an all-f checksum means the server has no icon
			if ((localPath != null)
					&& (!(localPath
							.equals("ffffffffffffffffffffffffffffffff"))))
			{
				icon.setLocalPath(localPath);
				// The bitmap is decoded only when the IconData text is non-blank; otherwise the
				// icon keeps its path but has no bitmap.
				if ((data != null) && (!(data.trim().equals("".trim())))) {
					byte[] decoded = DataDecoder.decode(data);
					icon.setBitmap(DateParser.toBitmap(decoded));
				}
			}
		}
		notifyResult(this.response, code, icon);
	}

	private byte[] buildRequestBody() {
		// Wraps the parameter map as JSON in a request packet for request code 52.
		return new RequestPacket((byte) 0, this.requestCode,
				this.context).buildPacketWithJson(buildParams());
	}

	/**
	 * All four values are sent as strings, and the integer fields go through String.valueOf; for
	 * example, an iconType of 1 is sent as "1".
	 */
	private HashMap buildParams() {
		Logger.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.addParam("Id", this.iconId);
		params.addParam("IconType", String.valueOf(this.iconType));
		params.addParam("PhotoType", String.valueOf(this.photoType));
		params.addParam("CheckSum", this.checkSum);
		return params;
	}

	/**
	 * The fields must be set before sendRequest, which reads them to build the request body. The
	 * request id from the request manager is returned and also kept in requestId.
	 */
	public int fetchIcon(int iconType, String iconId,
			String checkSum, int photoType, Context context,
			NdCallbackListener listener)
	{
		this.iconId = iconId;
		this.iconType = iconType;
		this.checkSum = checkSum;
		this.photoType = photoType;
		this.context = context;
		this.listener = listener;
		initListeners();
		Logger.info(this.tag, "begin request data!", this.context);
		return sendRequest();
	}
}
