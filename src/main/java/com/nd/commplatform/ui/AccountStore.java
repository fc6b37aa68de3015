/*
 * Keeps the last login in the private preferences file nd_account. Writers stage changes on one
 * shared static editor, which only save commits, and every read calls save first, so a read always
 * sees staged writes. A null string value removes its key, and boolean reads default to false.
 * clearLogin drops the password, credential and auto-login sign but leaves the account and user
 * names.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last login kept on the device: account, user name, password, the remember and auto-login
 * choices, and the values the server handed over with it. Changes are written by save.
 */
public class AccountStore {
	/**
	 * Pending edit shared by all writers; null means nothing is staged. It is created lazily by
	 * edit and dropped after each commit.
	 */
	private static SharedPreferences.Editor editor;
	/** The login last read from the store; cleared with the session. */
	static Object cachedInfo;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("nd_account", Context.MODE_PRIVATE);
	}

	/**
	 * Reuses the pending editor, so a run of puts is committed together by the next save or read.
	 */
	private static SharedPreferences.Editor edit(Context context) {
		if (editor == null) {
			editor = prefs(context).edit();
		}
		return editor;
	}

	/**
	 * Commits synchronously, then drops the editor so later writes start a fresh one; with nothing
	 * staged it does nothing.
	 */
	public static void save(Context context) {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}

	/**
	 * A null value removes the key, so a later get returns null rather than an old value; for
	 * example, saveAccount(ctx, null) deletes account.
	 */
	private static void put(Context context, String key, String value) {
		if (value == null) {
			edit(context).remove(key);
		} else {
			edit(context).putString(key, value);
		}
	}

	/**
	 * Commits staged changes first, so get("password") right after setSavedPassword returns the
	 * new value.
	 */
	private static String get(Context context, String key) {
		save(context);
		return prefs(context).getString(key, null);
	}

	/**
	 * Missing keys read as false, so on a fresh install remember and auto-login are off.
	 */
	private static boolean is(Context context, String key) {
		save(context);
		return prefs(context).getBoolean(key, false);
	}

	public static void saveAccount(Context context, String account) {
		put(context, "account", account);
	}

	public static void saveAccountName(Context context, String name) {
		put(context, "accountName", name);
	}

	public static void saveUserName(Context context, String userName) {
		put(context, "userName", userName);
	}

	public static String getUserName(Context context) {
		return get(context, "userName");
	}

	public static void setSavedPassword(Context context, String password) {
		put(context, "password", password);
	}

	public static String getSavedPassword(Context context) {
		return get(context, "password");
	}

	public static void saveCredential(Context context, String credential) {
		put(context, "credential", credential);
	}

	public static String getSavedToken(Context context) {
		return get(context, "credential");
	}

	public static void saveAutoLoginSign(Context context, String sign) {
		put(context, "autoLoginSign", sign);
	}

	/**
	 * The secret the server hands over at a login is the saved password: a remembered login sends
	 * it in place of the password, so both names keep one value.
	 */
	public static void saveSessionSecret(Context context, String secret) {
		put(context, "password", secret);
	}

	public static String getSessionSecret(Context context) {
		return get(context, "password");
	}

	public static void saveExtra(Context context, String value) {
		put(context, "extra", value);
	}

	public static void saveLocalValue(Context context, String value) {
		put(context, "local", value);
	}

	public static void saveLoginDate(Context context, String date) {
		put(context, "loginDate", date);
	}

	/**
	 * The device the login was saved on.
	 */
	public static String getSource(Context context) {
		return get(context, "source");
	}

	/**
	 * Staged only; nothing is written until save or any read.
	 */
	public static void setAutoLogin(Context context, boolean autoLogin) {
		edit(context).putBoolean("autoLogin", autoLogin);
	}

	public static boolean isAutoLogin(Context context) {
		return is(context, "autoLogin");
	}

	public static void setRememberPassword(Context context, boolean remember) {
		edit(context).putBoolean("remember", remember);
	}

	public static boolean isRememberPassword(Context context) {
		return is(context, "remember");
	}

	public static void setLoggedIn(Context context, boolean loggedIn) {
		edit(context).putBoolean("loggedIn", loggedIn);
	}

	public static void setLoginFlag(Context context, boolean flag) {
		edit(context).putBoolean("loginFlag", flag);
	}

	public static void setAccountFlag(Context context, boolean flag) {
		edit(context).putBoolean("accountFlag", flag);
	}

	/**
	 * Forgets the saved login but keeps the account name for the login page.
	 */
	public static void clearLogin(Context context) {
		// Removing the keys rather than writing empty strings makes the getters return null
		// afterwards.
		put(context, "password", null);
		put(context, "credential", null);
		put(context, "autoLoginSign", null);
		setAutoLogin(context, false);
		setLoggedIn(context, false);
		// Commits at once, so the forgotten login does not linger in the staged editor.
		save(context);
	}
}
