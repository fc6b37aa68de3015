/*
 * Holds every platform setting and account value in public static fields that any class can read
 * or write directly. Only a few fields have defaults: the site names, the password flag key, and
 * the auto-login and payment switches; the rest start at Java's false, 0 or null. reset clears the
 * login flags and identity strings but keeps the account, key and settings fields, and getTempDir
 * builds a temporary path under external storage.
 */
package com.nd.commplatform.ui;

import android.os.Environment;

/**
 * The platform's process-wide state: settings, the logged-in account and its session, as the
 * requests store them and PlatformCore reads them.
 */
public class GlobalConfig {
	/**
	 * Read by FriendPageView.loadDebugUrls to decide whether a debugUrl.xml is looked for.
	 */
	public static boolean debugMode;
	public static boolean testMode;
	public static boolean useTestServer;
	public static boolean debugEnabled;
	public static boolean verboseMode;
	public static String mainSite = "main";
	public static String testSite = "test";
	public static int timestamp;

	public static int appId;
	public static String appKey;
	public static byte[] publicKey;
	public static String desKey;

	public static boolean loggedIn;
	public static boolean sessionValid;
	public static String sessionId;
	public static String sessionSecret;
	public static String uin;
	public static String loginUin;
	public static String userName;
	public static String nickName;
	public static String userKey;
	public static String checkSum;
	public static String autoLoginSign;
	public static String accountName;
	public static String accountAlias;
	public static String accountToken;
	public static String accountSecret;
	public static String accountCredential;
	public static String secondaryAccountName;
	public static String loginFlag;
	public static String lastData;
	public static String deviceKey;
	public static String serverUrl;
	public static String verifyCode;
	public static String settingsValue;
	public static String balance;
	public static String payUserName;
	public static String needCheckPayPassword;
	public static String lastUploadContactTime;
	public static String portraitCheckSum;
	public static String passwordFlagKey = "has_set_password";
	public static boolean hasAttention;
	public static boolean hasBindAccount;
	public static boolean hasPayPassword;
	public static boolean hasSetPassword;
	public static boolean initPending;
	public static boolean needLogin;
	public static boolean pendingLogin;
	public static boolean pendingFlag;
	public static boolean loginSuppressed;
	public static boolean thirdPartyLoginAvailable;
	public static Object thirdPartyLoginConfig;
	public static Integer levelCode;
	public static int maxUserCount;
	public static int userLimit;
	public static int payTypeState;
	public static boolean debugUrlEnabled;
	public static boolean versionUpdateDebug;
	public static boolean autoLoginEnabled = true;
	public static String guestSessionId;
	public static boolean guestAllowed;
	public static boolean guestLogin;
	public static String realName;
	public static String showBalance;
	public static boolean paymentEnabled = true;
	public static int accountState;
	public static String feedbackUrl;
	public static String forumUrl;

	/**
	 * Forgets the logged-in account and its session.
	 */
	public static void reset() {
		// Only these eight fields are cleared; userKey, checkSum, the account tokens and secrets,
		// balance and the rest keep their values after reset.
		loggedIn = false;
		sessionValid = false;
		sessionId = null;
		sessionSecret = null;
		uin = null;
		loginUin = null;
		userName = null;
		nickName = null;
		guestLogin = false;
	}

	public static String getTempDir() {
		// Example: a storage path of /storage/emulated/0 gives /storage/emulated/0/nd/temp; unlike
		// loadDebugUrls, there is no fallback when the path is empty.
		return Environment.getExternalStorageDirectory().getPath() + "/nd/temp";
	}
}
