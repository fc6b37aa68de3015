/*
 * Stand-in for the QQ sign-in SDK (Tencent's open SDK, which no registry serves) and the QQ app
 * behind it. A login waits for the run: it completes only with the openid and access token that
 * the run gives (completeLogin). Invites go out only in a signed-in session; the stand-in keeps
 * them, in order.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

	public static final List<Bundle> invites = new ArrayList<Bundle>();

	private static Tencent instance;
	private String openId;
	private String accessToken;
	private IUiListener pendingLogin;

	/** A new session each time: nothing is signed in yet. */
	public static synchronized Tencent createInstance(String appId, Context context) {
		instance = new Tencent();
		return instance;
	}

	public boolean isSessionValid() {
		return accessToken != null;
	}

	public String getOpenId() {
		return openId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	/** Waits for the run's answer (completeLogin). */
	public void login(Activity activity, String scope, IUiListener listener) {
		// Only keeps the listener, unlike the real SDK, which opens QQ's sign-in; completeLogin
		// answers it later.
		pendingLogin = listener;
	}

	public void invite(Activity activity, Bundle params, IUiListener listener) {
		if (!isSessionValid()) {
			listener.onError(new UiError(-1, "not signed in"));
			return;
		}
		invites.add(params);
		listener.onComplete(new JSONObject());
	}

	/** The QQ app answers this stand-in's logins through the run, not through an activity result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void completeLogin(String openId, String accessToken) throws JSONException {
		instance.openId = openId;
		instance.accessToken = accessToken;
		instance.takeLogin().onComplete(new JSONObject().put("openid", openId).put("access_token", accessToken));
	}

	private IUiListener takeLogin() {
		IUiListener listener = pendingLogin;
		if (listener == null) {
			throw new IllegalStateException("no login is waiting");
		}
		pendingLogin = null;
		return listener;
	}
}
