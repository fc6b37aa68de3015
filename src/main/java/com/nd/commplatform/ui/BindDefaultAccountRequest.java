/*
 * Binds the session to a default account and then loads follow-up data. start sends an empty JSON
 * packet with code 34. On result code 0, handleLoginResult reads ResultCode and, when it is zero,
 * copies the login fields into GlobalConfig, saves them through AccountStore and SearchHistory,
 * and reports the bound account. checkCallDepth then posts message 0 to the handler when IsOwner
 * is "1". Otherwise it starts a user-info fetch for the uin.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class BindDefaultAccountRequest extends BaseSessionTask {

	private short requestCode = 34;
	int requestId;
	ResponsePacket response;

	private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<Integer, PendingRequest>();
	private CallbackGroup callbacks;

	/**
	 * Only ever set to true, and only by handleLoginResult, so once set it stays true for this
	 * object.
	 */
	private boolean isOwner = false;

	private void initCallbacks() {
		callbacks = new CallbackGroup();
		callbacks.add(new BindDefault91AccountFailureListener(this));
		callbacks.add(new BindDefault91AccountExceptionListener(this));
		callbacks.add(new BindDefault91AccountCompleteListener(this));
	}

	/**
	 * ResultCode missing gives 0. A numeric value is used as is, so "15" gives 15, and a
	 * non-numeric one gives 2001, so "abc" gives 2001. A nonzero code returns before GlobalConfig
	 * is touched, and checkCallDepth reports it.
	 */
	private int handleLoginResult() {
		String resultCode = response.getString("ResultCode");

		int code = 0;
		if (resultCode != null) {
			code = 2001;
			try {
				code = Integer.parseInt(resultCode);
			} catch (Exception e) {
				// no operation
			}
		}
		if (code != 0) {
			return code;
		}

		JSONObject jObj = response.parseJson();
		// A missing SessionId keeps the current one.
		GlobalConfig.sessionId = jObj.optString("SessionId", GlobalConfig.sessionId);
		GlobalConfig.uin = response.getString("Uin");
		GlobalConfig.userName = response.getString("UserName");
		GlobalConfig.nickName = response.getString("NickName");
		GlobalConfig.payUserName = response.getString("PayUserName");
		GlobalConfig.lastUploadContactTime = response.getString("LastUploadContactTime");
		GlobalConfig.autoLoginSign = response.getString("AutoLoginSign");
		// A missing or blank MaxUserCount skips the assignment and keeps the current value.
		error_code: {
			String maxUserCount = response.getString("MaxUserCount");
			if (maxUserCount == null || maxUserCount.trim().equals("".trim())) {
				break error_code;
			}
			GlobalConfig.maxUserCount = Integer.valueOf(maxUserCount);
		}
		GlobalConfig.checkSum = response.getString("CheckSum");

		// A missing HasBind91 counts as "0", so it gives false. A missing HasSetPassword, below,
		// counts as true instead.
		String hasBindAccount = response.getString("HasBind91");
		if (hasBindAccount == null) {
			hasBindAccount = "0";
		}
		GlobalConfig.hasBindAccount = hasBindAccount.trim().equals("1");

		String hasSetPassword = response.getString("HasSetPassword");
		if (hasSetPassword == null) {
			GlobalConfig.hasSetPassword = true;
		} else {
			GlobalConfig.hasSetPassword = hasSetPassword.trim().equals("1");
		}

		GlobalConfig.loggedIn = true;
		GlobalConfig.needLogin = false;

		// Both the history record and saveSession read the userName and autoLoginSign assigned
		// above, so they must come after those assignments.
		SearchHistory.addRecord(context, GlobalConfig.userName,
				GlobalConfig.autoLoginSign);
		saveSession();

		String isOwnerValue = response.getString("IsOwner");
		if (isOwnerValue != null) {
			if (isOwnerValue.equals("1")) {
				isOwner = true;
			}
		}
		
		String accountType = response.getString("AccountType");
		String accountName = response.getString("AccountName");
		
		// A missing or non-numeric AccountType leaves bindInfo null; the login state above has
		// already been applied, so the result is still reported.
		NdThirdAccountTypeInfo bindInfo = null;
		try {
			bindInfo = new NdThirdAccountTypeInfo(Integer.parseInt(accountType), accountName, true);
		} catch (NumberFormatException e) {
			// no operation
		}
		notifyResult(response, code, bindInfo);

		// Returns 0 so checkCallDepth does not report a second time; the result was already sent
		// above.
		code = 0;
		return code;
	}

	final void checkCallDepth(int requestId) {
		PendingRequest pending = pendingRequests.get(requestId);
		cancelRequest();

		byte[] responseData = pending.getData();
		if (responseData != null && responseData.length != 0) {
			response = new ResponsePacket(responseData);

			if (!response.isValid()) {
				Logger.error(tag, "Invalid data!", context);
				notifyResult(response, -3, null);
			} else {
				int code = response.getServerTime();

				switch (code) {
				case 0:
					Logger.info(tag, "success request data!",
							context);
					// A nonzero value is reported with null data. Zero means the result was
					// already sent, so only the follow-up step is chosen here.
					int c = handleLoginResult();
					if (c != 0) {
						notifyResult(response, c, null);
					} else {
						if (isOwner) {
							handler.sendEmptyMessage(0);
						} else {
							this.fetchUserInfo();
						}
					}
					break;
				case 2:
					Log.d("BindDefault91AccountAct", "true");
					Logger.error(tag,
							"this error code is " + code,
							context);
					GlobalConfig.loggedIn = false;
					GlobalConfig.sessionId = null;

					notifyResult(response, code, null);
					break;
				default:
					Logger.error(tag,
							"this error code is " + code,
							context);
					notifyResult(response, code, null);
					break;
				}
			}
		} else {
			notifyResult(response, -3, null);
		}
	}

	/**
	 * Clears the login and account flags, stores name, sign and date, and calls save last so all
	 * the values are written together.
	 */
	private void saveSession() {

		AccountStore.setLoginFlag(context, false);
		AccountStore.setAccountFlag(context, false);
		AccountStore.saveUserName(context, GlobalConfig.userName);
		AccountStore.saveAutoLoginSign(context, GlobalConfig.autoLoginSign);
		AccountStore.saveLoginDate(context,
				DateParser.getDate(context));
		AccountStore.save(context);
	}

	final void syncAccount() {
		BindDefault91AccountCallbackListener accountCallback = new BindDefault91AccountCallbackListener(this);

		// The loader is given a callback bound to this request.
		ThirdAccountLoader loader = new ThirdAccountLoader();
		loader.load(true, context, accountCallback);
	}

	final void fetchUserInfo() {
		// TextUtils.isEmpty is true for both null and "", so no fetch starts without a uin.
		if (!TextUtils.isEmpty(GlobalConfig.uin)) {

			UserInfoManager.getInstance().start(context, GlobalConfig.uin);
		}
	}

	/**
	 * Receives message 0 on the owner path in checkCallDepth.
	 */
	private Handler handler = new BindDefault91AccountMessageHandler(this);

	private void cancelRequest() {
		try {
			RequestManager rm = RequestManager.getInstance();
			rm.unregister(requestId, callbacks);
			pendingRequests.remove(requestId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private int sendRequest() {
		PendingRequest pending = new PendingRequest();

		RequestManager rm = RequestManager.getInstance();

		String timeout = ConfigManager.getUrl(requestCode,
				ConfigKeys.DEFAULT);

		byte[] post = buildRequestBody();
		requestId = rm.send(timeout, post, pending, null,
				callbacks, context);

		pendingRequests.put(requestId, pending);
		return requestId;
	}

	private byte[] buildRequestBody() {
		RequestPacket sendPacket = new RequestPacket((byte) 0, requestCode,
				context);

		HashMap<String, String> params = buildParams();
		return sendPacket.buildPacketWithJson(params);
	}

	/**
	 * Returns an empty map, so the JSON body carries no fields.
	 */
	private HashMap<String, String> buildParams() {
		Logger.info("TAG", "Set request parameters!", context);
		return new HashMap<String, String>();
	}

	public int start(Context context, NdCallbackListener listener) {
		super.context = context;
		super.listener = listener;

		initCallbacks();
		Logger.info(tag, "begin request data!", context);
		return sendRequest();

	}

}
