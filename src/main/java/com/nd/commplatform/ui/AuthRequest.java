/*
 * Sends one login request built from an account and token, then turns the server reply into global
 * session state. startAuth stores the inputs and builds the listener group, and sendRequest
 * registers a PendingRequest under the id it gets back. When the data arrives, checkCallDepth
 * unregisters that entry and validates the packet. On a zero code, initConfig copies the reply
 * fields into GlobalConfig and persists them through AccountStore. Each path through
 * checkCallDepth ends in a single notifyResult carrying the final error code.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class AuthRequest extends BaseSessionTask {

	/**
	 * The id returned by RequestManager.send for the current request; cancelRequest uses it to
	 * unregister the listeners and drop the pending entry.
	 */
	int						requestId;

	/**
	 * The last parsed reply. checkCallDepth replaces it and initConfig reads fields from it, so
	 * initConfig must run after it is set.
	 */
	ResponsePacket			response;

	private ListenerGroup	listeners;

	private String			account;

	private String			token;

	private boolean			autoLogin;

	private boolean			rememberPassword;

	/**
	 * Maps each request id to the PendingRequest whose data checkCallDepth reads. Entries are
	 * added in sendRequest and removed in cancelRequest.
	 */
	private HashMap			pendingRequests;

	/**
	 * Starts false and is only set to true by initConfig, when the matching reply flag equals "1".
	 */
	private boolean			loginInProgress;

	private Handler			handler;

	public AuthRequest() {
		pendingRequests = new HashMap();
		loginInProgress = false;
		handler = new MessageHandler(this);
	}

	/**
	 * Rebuilt on every startAuth so that progress, completion and error events go to forwarders
	 * bound to this instance.
	 */
	private void initListeners() {
		listeners = new ListenerGroup();
		listeners.add(new AuthProgressForwarder(this));
		listeners.add(new AuthCompletionForwarder(this));
		listeners.add(new AuthErrorForwarder(this));
	}

	/**
	 * Returns the reply's error field as an int: 0 when it is absent and 2001 when it does not
	 * parse. Only on 0 does it fill GlobalConfig, save the account and run AppContextInit.
	 */
	private int initConfig() {
		int errorCode = 0;
		String errorStr = response.getString(DateParser.decode("AD9A8C8A938BBC909B9A"));
		if (errorStr != null) {
			try {
				errorCode = Integer.parseInt(errorStr);
			} catch (Exception e) {
				errorCode = 2001;
			}
		}
		if (errorCode == 0) {
			String userKey = response.getString(DateParser.decode("AA9691"));
			String accountName = response.getString(DateParser.decode("AA8C9A8DB19E929A"));
			String accountToken = response.getString(DateParser.decode("B1969C94B19E929A"));
			String accountSecret = response.getString(DateParser.decode("AF4BBD32CC2D591FA4F011"));
			String loginFlag = response.getString(DateParser.decode("AF9790919AB18A92"));
			String deviceKey = response.getString(DateParser.decode("B39E8C8BAA8F93909E9BBC90918B9E9C8BAB96929A"));
			String sessionSecret = response.getString(DateParser.decode("BEE191FFC0EFF2EDB377AB5E7E"));

			GlobalConfig.uin = userKey;
			GlobalConfig.userName = accountName;
			GlobalConfig.accountToken = accountToken;
			GlobalConfig.accountSecret = accountSecret;
			GlobalConfig.loginFlag = loginFlag;
			GlobalConfig.deviceKey = deviceKey;
			GlobalConfig.sessionSecret = sessionSecret;

			String levelStr = response.getString(DateParser.decode("B29E87AA8C9A8DBC908A918B"));

			// A blank or missing level leaves the previous levelCode in place, while a non-numeric
			// one throws from Integer.valueOf.
			if ((levelStr != null) && (!levelStr.trim().equals("".trim()))) {
				GlobalConfig.levelCode = Integer.valueOf(levelStr);
			}

			GlobalConfig.sessionId = response.getString(DateParser.decode("AC9A8C8C969091B69B"));
			GlobalConfig.serverUrl = response.getString(DateParser.decode("BC979A9C94AC8A92"));
			GlobalConfig.debugEnabled = true;
			GlobalConfig.loggedIn = true;

			String temp = response.getString(DateParser.decode("B68CBB9A9D8A98"));
			// verboseMode is only switched on here, never off, and only for a trimmed value of
			// "1".
			if ((temp != null) && (temp.trim().equals("1"))) {
				GlobalConfig.verboseMode = true;
			}

			// The record uses the user name and session secret that were just assigned to
			// GlobalConfig.
			SearchHistory.addRecord(this.context, GlobalConfig.userName, GlobalConfig.sessionSecret);

			applyCommonSettings();

			temp = this.response.getString(DateParser.decode("B68CB088919A8D"));
			if ((temp != null) && (temp.equals("1"))) {
				this.loginInProgress = true;
			}

			GlobalConfig.pendingFlag = false;

			AppContextInit.init(this.context);
		}

		return errorCode;
	}

	/**
	 * Handles the finished request with this id. Empty or invalid data is reported with code -3
	 * and nothing else is parsed.
	 */
	final void checkCallDepth(int requestId) {
		PendingRequest request = (PendingRequest) this.pendingRequests.get(requestId);
		// cancelRequest removes the map entry, so the lookup above must come first.
		cancelRequest();
		if ((request.getData() == null) || (request.getData().length == 0)) {
			notifyResult(this.response, -3, null);
			return;
		}

		this.response = new ResponsePacket(request.getData());
		if (!this.response.isValid()) {
			Logger.error(this.tag, "Invalid data!", this.context);

			notifyResult(this.response, -3, null);

			return;
		}
		// The packet's header code picks the path. A code of 2 drops the login state, 0 parses the
		// body through initConfig, and anything else clears the saved login.
		int errorCode = this.response.getServerTime();
		switch (errorCode) {
		case 2:
			Logger.error(this.tag, "this error code is " + errorCode, this.context);
			GlobalConfig.loggedIn = false;
			GlobalConfig.sessionId = null;
			break;
		case 0:
			Logger.debug(this.tag, "success request data!", this.context);
			errorCode = initConfig();
			if (errorCode != 0) {
				// Codes 2002, 2003 and 2006 remove the account from SearchHistory, with the flag
				// true only for 2002.
				if ((errorCode == 2002) || (errorCode == 2003) || (errorCode == 2006)) {
					SearchHistory.removeRecord(this.context, this.account, errorCode == 2002);
				}

				AccountStore.clearLogin(this.context);
			} else {
				saveLoginState();
			}
			break;
		default:
			Logger.error(this.tag, "this error code is " + errorCode, this.context);
			AccountStore.clearLogin(this.context);
		}

		// The same codes are checked again after the switch, which also covers a header code of
		// 2002, 2003 or 2006 coming from the default branch.
		if ((errorCode == 2002) || (errorCode == 2003) || (errorCode == 2006)) {
			SearchHistory.removeRecord(this.context, this.account, errorCode == 2002);
		}

		notifyResult(this.response, errorCode, null);
	}

	/**
	 * Persists the remember flag, the logged-in state, the user name, the session secret and the
	 * client value, then calls AccountStore.save. It reads GlobalConfig, so it must run after
	 * initConfig assigns it.
	 */
	private void applyCommonSettings() {
		AccountStore.setRememberPassword(this.context, this.rememberPassword);
		AccountStore.setLoggedIn(this.context, true);
		AccountStore.saveUserName(this.context, GlobalConfig.userName);
		AccountStore.saveSessionSecret(this.context, GlobalConfig.sessionSecret);
		AccountStore.saveExtra(this.context, DateParser.getClientValue(this.context));
		AccountStore.save(this.context);
	}

	/**
	 * Starts a ThirdAccountLoader load with true and this context, forwarding its result through a
	 * CallbackForwarder bound to this request.
	 */
	final void requestNextStep() {
		CallbackForwarder callback = new CallbackForwarder(this);
		ThirdAccountLoader loader = new ThirdAccountLoader();
		loader.load(true, this.context, callback);
	}

	/**
	 * Starts UserInfoManager for the new user only when GlobalConfig.uin is non-empty.
	 */
	final void saveLoginState() {
		if (!TextUtils.isEmpty(GlobalConfig.uin)) {
			UserInfoManager.getInstance().start(this.context, GlobalConfig.uin);
		}
	}

	/**
	 * Any exception from unregistering is printed and swallowed, so checkCallDepth carries on even
	 * if removal fails.
	 */
	private void cancelRequest() {
		try {
			RequestManager.getInstance().unregister(this.requestId, this.listeners);
			this.pendingRequests.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The request id is known only after send returns, so the PendingRequest is put into the map
	 * afterwards under that id.
	 */
	private int sendRequest() {
		PendingRequest request = new PendingRequest();

		this.requestId = RequestManager.getInstance().send(ConfigManager.getUrl(2, ConfigKeys.DEFAULT), buildRequestBody(), request, null, this.listeners, this.context);

		this.pendingRequests.put(Integer.valueOf(this.requestId), request);

		return this.requestId;
	}

	private byte[] buildRequestBody() {
		RequestPacket encoder = new RequestPacket((byte) 2, (short) 2, this.context);
		return encoder.buildPacketWithJson(buildRequestParams());
	}

	private HashMap buildRequestParams() {
		Logger.debug("TAG", "Set request parameters!", this.context);
		HashMap params = new HashMap();
		params.put(DateParser.decode("AA8C9A8DB19E929A"), this.account);

		String lastAccount = AccountStore.getSavedToken(this.context);
		// The token is sent in every case. The flag beside it is "1" when the token matches the
		// saved one or autoLogin is set, and "0" otherwise.
		if ((lastAccount != null) && (lastAccount.equals(this.token))) {
			params.put(DateParser.decode("AF9E8C8C88908D9B"), this.token);
			params.put(DateParser.decode("BE8A8B90B390989691"), "1");
		} else if (this.autoLogin) {
			params.put(DateParser.decode("AF9E8C8C88908D9B"), this.token);
			params.put(DateParser.decode("BE8A8B90B390989691"), "1");
		} else {
			params.put(DateParser.decode("AF9E8C8C88908D9B"), this.token);
			params.put(DateParser.decode("BE8A8B90B390989691"), "0");
		}

		params.put(DateParser.decode("BC979E91919A93B69B"), DeviceInfo.getChannelId(this.context));
		// Defaults to "0" and is overwritten with "1" when GlobalConfig.verboseMode is on, echoing
		// the value initConfig read back.
		params.put(DateParser.decode("B68CBB9A9D8A98"), "0");

		if ((GlobalConfig.verboseMode)) {
			params.put(DateParser.decode("B68CBB9A9D8A98"), "1");
		}

		params.put(DateParser.decode("B6BCBCB6BB"), DateParser.getClientCode(this.context));

		return params;
	}

	/**
	 * Must run before any reply arrives, since it sets the context, listener and listener group
	 * that sendRequest and checkCallDepth use. Returns the new request id.
	 */
	public int startAuth(String account, String token, boolean autoLogin, boolean rememberPassword, Context context,
			NdCallbackListener listener) {
		this.account = account;
		this.token = token;
		this.autoLogin = autoLogin;
		this.rememberPassword = rememberPassword;
		this.context = context;
		this.listener = listener;
		initListeners();

		Logger.debug(this.tag, "begin request data!", this.context);
		return sendRequest();
	}
}
