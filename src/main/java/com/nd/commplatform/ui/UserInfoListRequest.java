/*
 * Fetches profile details for a list of uins in one batched request and hands NdUserInfo objects
 * to notifyResult. requestUserInfo stores the uins, flags, context and listener, builds the
 * callback group and sends; sendRequest keeps a PendingRequest holder under the id the manager
 * returns. checkCallDepth, given that id, reads the holder, unregisters the request, checks the
 * packet and either parses the user list or reports the status. Every path ends in notifyResult
 * with the current packet, a code and a list or null.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoListRequest extends BaseSessionTask {
	private CallbackGroup callbacks;
	/**
	 * Id returned by the manager for the current send; also the key used to unregister it and
	 * remove its holder.
	 */
	int requestId;
	ResponsePacket response;
	/**
	 * Maps each request id to the PendingRequest holder passed to send, whose data checkCallDepth
	 * reads.
	 */
	private HashMap pendingRequests = new HashMap();
	private List uinList;
	private final short pageSize = 20;
	private boolean fetchBaseInfo = true;
	private boolean fetchPoint = true;
	private boolean fetchEmotion = true;

	/**
	 * Must run before sendRequest, which hands these callbacks to the manager.
	 */
	private void initCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new QueryErrorForwarder(this));
		callbacks.add(new QueryCompletionForwarder(this));
		callbacks.add(new QueryProgressForwarder(this));
	}

	private void cancelRequest() {
		try {
			RequestManager manager = RequestManager.getInstance();
			manager.unregister(requestId, callbacks);
			pendingRequests.remove(requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void checkCallDepth(int callDepth) {
		// Read before cancelRequest, which removes this entry from the map.
		PendingRequest tmp = (PendingRequest) pendingRequests.get(callDepth);
		cancelRequest();

		// Missing or empty data reports -3 with no list.
		if (tmp.getData() == null || tmp.getData().length == 0) {
			notifyResult(response, -3, null);
			return;
		}

		response = new ResponsePacket(tmp.getData());
		if (!response.isValid()) {
			Logger.error(tag, "Invalid data!", context);
			notifyResult(response, -3, null);
			return;
		}

		// The value read here is used as a status: 0 parses the list, and case 2 differs from
		// other codes only by an extra Log.d line.
		int _msc = response.getServerTime();
		switch (_msc) {
		case 0: {
			Logger.debug(tag, "success request data!", context);
			parseUserList(_msc);
			break;
		}
		case 2: {
			Log.d("BatchGetUserInfoListact", "true");
			Logger.error(tag, "this error code is " + _msc, context);
			notifyResult(response, _msc, null);
			break;
		}

		default: {
			Logger.error(tag, "this error code is " + _msc, context);
			notifyResult(response, _msc, null);
			break;
		}
		}
	}

	private int sendRequest() {
		PendingRequest tmp = new PendingRequest();
		RequestManager manager = RequestManager.getInstance();
		ConfigManager.init();

		requestId = manager
				.send(ConfigManager.getUrl(20,
						ConfigKeys.REQUEST_TIMEOUT),
						buildRequestBody(), tmp, null, callbacks, context);

		// Stored under the returned id so checkCallDepth can find the holder whose data it reads.
		pendingRequests.put(requestId, tmp);

		return requestId;
	}

	private void parseUserList(int _msc) {
		List infoList = new ArrayList();
		JSONArray array = response.getJsonArray("UserList");
		// A missing or empty UserList still reports the status, with an empty list rather than
		// null.
		if (array == null || array.length() <= 0) {
			notifyResult(response, _msc, infoList);
			return;
		}
		int length = array.length();
		JSONObject jo = null;
		for (int i = 0; i < length; i++) {
			try {
				jo = array.getJSONObject(i);
				NdUserInfo userInfo = new NdUserInfo();
				// Without Uin, the uin at the same index of the requested list is used, which
				// relies on the server keeping request order.
				if (jo.has("Uin")) {
					userInfo.setUin(jo.getString("Uin"));
				} else {
					userInfo.setUin((String) uinList.get(i));
				}
				if (jo.has("NickName")) {
					userInfo.setNickName(jo.getString("NickName"));
				}
				if (jo.has("BornYear")) {
					userInfo.setBornYear(jo.getString("BornYear"));
				}
				if (jo.has("BornMonth")) {
					userInfo.setBornMonth(jo.getString("BornMonth"));
				}
				if (jo.has("BornDay")) {
					userInfo.setBornDay(jo.getString("BornDay"));
				}
				if (jo.has("Sex")) {
					String s = jo.getString("Sex");
					NdSex sex = NdSex.NULL;
					if (s != null) {
						// "1" maps to Male and "2" to Female; any other value, or null, gives
						// NdSex.NULL.
						if (s.equals("1")) {
							sex = NdSex.Male;
						} else if (s.equals("2")) {
							sex = NdSex.Female;
						}
					}
					userInfo.setSex(sex);
				}
				if (jo.has("Province")) {
					userInfo.setProvince(jo.getString("Province"));
				}
				if (jo.has("City")) {
					userInfo.setCity(jo.getString("City"));
				}
				if (jo.has("TrueName")) {
					userInfo.setTrueName(jo.getString("TrueName"));
				}
				if (jo.has("Point")) {
					userInfo.setPoint(jo.getString("Point"));
				}
				if (jo.has("Emotion")) {
					userInfo.setSignature(jo.getString("Emotion"));
				}
				if (jo.has("CheckSum")) {
					userInfo.setCheckSum(jo.getString("CheckSum"));
				}
				infoList.add(userInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		notifyResult(response, _msc, infoList);
	}

	private byte[] buildRequestBody() {
		HashMap params = buildParams();
		RequestPacket packet = new RequestPacket((byte) 0,
				(short) 20, context);
		return packet.buildPacketWithJson(params);
	}

	private HashMap buildParams() {
		Logger.debug("TAG", "Set request parameters!", context);
		RequestParams params = new RequestParams();
		String str = ("").trim();
		if (uinList != null) {
			StringBuffer uins = new StringBuffer(("").trim());
			// Uins are joined with commas and the trailing comma dropped: ["11","22"] builds
			// "11,22," and sends "11,22"; a null or empty list leaves UinList empty.
			for (String uin : (List<String>) uinList) {
				uins.append(uin);
				uins.append(",");
			}
			if (uins.length() > 0) {
				str = uins.substring(0, uins.length() - 1);
			}
		}
		params.put("UinList", str);
		params.put("GetBaseInfo", fetchBaseInfo ? "1" : "0");
		params.put("GetPoint", fetchPoint ? "1" : "0");
		params.put("GetEmotion", fetchEmotion ? "1" : "0");
		return params;
	}

	public int requestUserInfo(List uins, boolean baseInfo, boolean point,
			boolean emotion, Context context, NdCallbackListener listener) {
		// Fields are set before initCallbacks and sendRequest, which read the uins, flags and
		// context.
		uinList = uins;
		fetchBaseInfo = baseInfo;
		fetchPoint = point;
		fetchEmotion = emotion;
		this.context = context;
		this.listener = listener;
		initCallbacks();
		Logger.debug(tag, "begin request data!", context);
		return sendRequest();
	}
}
