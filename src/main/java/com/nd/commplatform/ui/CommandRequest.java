/*
 * Drives one command to the platform server. A subclass collects fields with param; send packs
 * them into a RequestPacket and passes it to RequestManager with this object registered in the
 * CallbackGroup. The group's events come back to onProgress, onComplete and onError. onProgress
 * checks the reply packet and passes the result code and parsed data to notifyResult. Each
 * instance tracks a single requestId and ignores events for other ids.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Base64;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * A request of the platform server that sends its fields as they are given and hands the reply's
 * JSON to the listener (result 0), or the server's result code with no data. The subclasses name
 * the command and the fields.
 */
abstract class CommandRequest extends BaseSessionTask implements ProgressCallback, CompleteCallback, ErrorCallback {
	/**
	 * Stored as a short because RequestPacket takes one; the cast keeps the low 16 bits of the
	 * int.
	 */
	private final short command;
	/**
	 * Buffer that RequestManager fills with the reply body; checkCallDepth reads it.
	 */
	private final PendingRequest pending = new PendingRequest();
	protected final CallbackGroup callbacks = new CallbackGroup();
	protected final RequestParams params = new RequestParams();
	int requestId;
	ResponsePacket response;

	CommandRequest(int command) {
		this.command = (short) command;
	}

	/**
	 * A pagination goes as its page and page size, a list as an array, bytes as base64.
	 */
	protected CommandRequest param(String key, Object value) {
		// A pagination ignores key and always adds both PageIndex and PageSize.
		if (value instanceof NdPagination) {
			params.addParam("PageIndex", ((NdPagination) value).getPage());
			params.addParam("PageSize", ((NdPagination) value).getPageSize());
		} else if (value instanceof List) {
			params.addParam(key, new JSONArray((List) value));
		} else if (value instanceof byte[]) {
			params.addParam(key, Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
		} else if (value != null) {
			params.addParam(key, value);
		}
		// Returning this allows chained calls, as BuyRequest makes them.
		return this;
	}

	protected void addCallbacks() {
		callbacks.add(this);
	}

	protected int send(Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		// The group must hold this object before the request starts, because it is the only path
		// by which the reply reaches onProgress.
		addCallbacks();
		byte[] body = new RequestPacket((byte) 0, command, context).buildPacketWithJson(params);
		requestId = RequestManager.getInstance().send(ConfigManager.getUrl(command, ConfigKeys.DEFAULT), body,
				pending, null, callbacks, context);
		return requestId;
	}

	/**
	 * The reply of request id has arrived.
	 */
	void checkCallDepth(int id) {
		byte[] data = pending.getData();
		// A missing or empty body is reported as -3 with no data, as is an invalid packet below. A
		// transport failure is reported as -2 by onComplete or onError instead.
		if (data == null || data.length == 0) {
			notifyResult(null, -3, null);
			return;
		}
		response = new ResponsePacket(data);
		if (!response.isValid()) {
			notifyResult(response, -3, null);
			return;
		}
		// The header value read here serves as the result code. Only 0 runs parse; 2 also resets
		// GlobalConfig before the listener is told.
		int code = response.getServerTime();
		if (code == 2) {
			GlobalConfig.reset();
		}
		notifyResult(response, code, code == 0 ? parse(response.parseJson()) : null);
	}

	/**
	 * The data the listener receives on success.
	 */
	protected Object parse(JSONObject json) {
		// The default hands over the whole reply object; subclasses override it to build entry
		// types.
		return json;
	}

	void handleFailure(int code) {
	}

	@Override
	public void onProgress(int id, int state) {
		if (id == requestId)
			checkCallDepth(id);
	}

	@Override
	public void onComplete(int id, int code) {
		// Only non-zero codes are reported; a zero status reports nothing here and leaves the
		// outcome to onProgress.
		if (id == requestId && code != 0)
			notifyResult(response, -2, null);
	}

	@Override
	public void onError(int id, int code, Exception e) {
		if (id == requestId && code != 0)
			notifyResult(response, -2, null);
	}
}
