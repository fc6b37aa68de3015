/*
 * Holds process-wide game settings as static fields. loadConfig fills them from the app's manifest
 * meta-data and from remote config strings returned by AnalyticKit. It also tracks one-time
 * rating, follow, video and share rewards in the "FreeInfo" SharedPreferences. initPrefs must run
 * before any mark method, because those write through prefsEditor. Each mark method records that
 * its reward is due, and showPendingRewards later grants it, shows a localized alert and clears
 * the flag. storeType, storeItemId and playerIndex carry arguments from GameLogicJNI to the
 * activities it starts.
 */
package org.pelvilin.findsomething;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameLogic {

	/**
	 * Each need flag stays true until its action is marked; initPrefs loads them with true as the
	 * default when nothing is stored yet.
	 */
	public static boolean needRated;
	public static boolean needFollow;
	public static boolean needWatchVideo;
	public static boolean needShareApp;

	public static Random random = new Random();

	/**
	 * Set by GameLogicJNI before it opens the store screen; HelperViewActivity reads both fields
	 * in onCreate and then resets them to 0.
	 */
	public static int storeType = 0;
	public static int storeItemId = 0;

	public static int playerIndex = 0;

	public static boolean is91Market = false;

	public static boolean isQQ = false;

	public static int startPageType = 0;

	public static boolean hasCoinBuy = true;
	public static boolean shouldHaveRate = true;
	public static boolean isWithRK = true;
	public static boolean enableBI = true;
	public static boolean shouldHaveFreeCoin = true;
	public static boolean shouldHaveRewardWall = true;
	public static boolean shouldHaveWeiboInGame = true;

	public static int bcmValue = 0;

	public static boolean pendingFlag = false;

	public static boolean isChinaMobile = false;

	public static boolean enableVTimeAds = false;

	public static boolean isCoverWithWall = false;

	public static boolean enableMultiplayer = false;

	public static String rkControlKey = "TempRK";
	public static String temp91ControlKey = "Temp_91_2";

	public static boolean rewardWallEnabled = true;

	public static int fanxianMode = 0;

	public static String wxAppId = "";

	public static boolean shouldRate = true;

	public static boolean isSP = false;

	/**
	 * loadConfig sets this to 7 or 5 depending on isEnableSmallPay, and HelperViewActivity adds it
	 * to the numbers of its tab buttons.
	 */
	public static int itemTypeCount;

	public static boolean isEnableSmallPay = false;

	/**
	 * The key must be present with an integer value, because unboxing the null returned for a
	 * missing key throws NullPointerException.
	 */
	public static int getMetaInt(String name) {
		return (Integer) (getMetaObject(Cocos2dxActivity.instance, name));
	}

	/**
	 * Searches itemIds in order and returns the index of the first exact match. One extra id
	 * outside the table maps to index 0, and anything else gives -1. s must not be null.
	 */
	public static int indexOfItemId(String s) {
		int i = 0;
		while (i < itemIds.length) {
			if (s.compareTo(itemIds[i]) == 0)
				return i;
			i++;
		}
		if (s.compareTo("109072-20130316-105326461-60") == 0) {
			return 0;
		}
		return -1;
	}

	public static final String[] itemIds = {
			"109072-20130522-114651268-75",
			"109072-20130522-114728894-78",

			"109072-20121113-152504139-40",
			"109072-20121113-152839673-38",
			"109072-20121113-153447755-24",
			"109072-20121113-153815336-33",
			"109072-20121113-154215996-15",
	};

	/**
	 * Parallel to itemIds, so itemCodes[i] belongs to itemIds[i] and both arrays must keep the
	 * same length and order, seven entries each.
	 */
	public static final int[] itemCodes = {
		202,
		202,
		202,
		203,
		204,
		205,
		206,
	};

	/**
	 * Does nothing until initPrefs has created prefs. Each pending flag set by a mark method is
	 * cleared and its amount is passed to NativeInfo.getMyID. The amount is the same one shown in
	 * the alert: 100, 100 and 50. The change is then committed, so each mark produces at most one
	 * grant.
	 */
	public static void showPendingRewards(Context ctx) {
		if (prefs != null) {
			if (prefs.getBoolean("shouldSendRatedCoin", false) == true) {
				prefsEditor.putBoolean("shouldSendRatedCoin", false);
				NativeInfo.getMyID(100);
				GameHelper.ShowAlertView(
						ctx,
						String.format(GameHelper
								.getLocaleString("Thanks for your rating,Send you %d coins"), 100));
				prefsEditor.commit();
			}
			if (prefs.getBoolean("shouldSendRatedFollow", false) == true) {
				prefsEditor.putBoolean("shouldSendRatedFollow", false);
				NativeInfo.getMyID(100);
				GameHelper.ShowAlertView(
						ctx,
						String.format(GameHelper
								.getLocaleString("Thanks for following us,Send you %d coins"), 100));
				prefsEditor.commit();
			}
			if (prefs.getBoolean("shouldSendRatedWatchVideo", false) == true) {
				prefsEditor.putBoolean("shouldSendRatedWatchVideo", false);
				NativeInfo.getMyID(50);
				GameHelper.ShowAlertView(
						ctx,
						String.format(GameHelper
								.getLocaleString("Thanks for watching game trailer,Send you %d coins"), 50));
				prefsEditor.commit();
			}

		}
	}

	public static String getMetaString(String name) {
		return (String) (getMetaObject(Cocos2dxActivity.instance, name));
	}

	/**
	 * True only when the remote value under temp91ControlKey equals "1", ignoring case.
	 */
	public static boolean isControlTemp91Enabled() {
		String confStr = AnalyticKit.getConfigString(GameLogic.temp91ControlKey);
		if (confStr.compareToIgnoreCase("1") == 0)
			return true;
		return false;
	}

	/**
	 * Locked only when coin buying is off and at least one of rating or following is already done.
	 * For example, hasCoinBuy false, needRated false and needFollow true gives true.
	 */
	public static boolean isFreeCoinLocked() {
		if (hasCoinBuy)
			return false;
		if (needRated && needFollow)
			return false;

		return true;
	}

	/**
	 * Returns null when the package lookup throws NameNotFoundException or the key is not in the
	 * meta-data bundle.
	 */
	private static Object getMetaObject(Context context, String name) {
		Object o = null;
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			o = info.metaData.get(name);
		} catch (PackageManager.NameNotFoundException e) {

		}
		return o;
	}

	private static Boolean getMetaBoolean(String name) {
		return (Boolean) (getMetaObject(Cocos2dxActivity.instance, name));
	}

	/**
	 * Created once by initPrefs; every write path reuses this one editor and commits it.
	 */
	static SharedPreferences prefs;
	static SharedPreferences.Editor prefsEditor;

	/**
	 * Order matters because later steps override earlier ones: meta-data first, then the remote
	 * control key when isWithRK, then isQQ forcing free coins and weibo on, then isChinaMobile
	 * forcing weibo off. With isQQ and isChinaMobile both true, shouldHaveWeiboInGame ends false.
	 */
	static void loadConfig() {

		isQQ = getMetaBoolean("isQQ");

		is91Market = getMetaBoolean("is91Market");
		hasCoinBuy = getMetaBoolean("hasCoinBuy");
		shouldHaveRate = getMetaBoolean("shouldHaveRate");
		isWithRK = getMetaBoolean("isWithRK");
		enableBI = getMetaBoolean("enableBI");

		shouldHaveFreeCoin = getMetaBoolean("shouldHaveFreeCoin");
		shouldHaveRewardWall = getMetaBoolean("shouldHaveRewardWall");
		shouldHaveWeiboInGame = getMetaBoolean("shouldHaveWeiboInGame");

		bcmValue = getMetaInt("bcm");
		isChinaMobile = getMetaBoolean("isChinaMobile");

		enableVTimeAds = getMetaBoolean("enableVTimeAds");

		isCoverWithWall = getMetaBoolean("isCoverWithWall");

		startPageType = getMetaInt("startPageType");

		// Must be read before the isWithRK block and rewardWallEnabled below, since both look up
		// remote config under this key.
		rkControlKey = getMetaString("controlTempRK");
		
		isSP = getMetaBoolean("isSP");
		isEnableSmallPay = getMetaBoolean("isEnableSmallPay");
		
		// Only the is91Market build replaces the default key.
		if(is91Market)
			temp91ControlKey = getMetaString("controlTemp91");

		wxAppId = getMetaString("wxAppId");
		shouldRate = getMetaBoolean("shouldRate");

		if (isWithRK) {
			shouldHaveFreeCoin = AnalyticKit.getConfigString(
					GameLogic.rkControlKey).equals("1");
			shouldHaveRewardWall = AnalyticKit.getConfigString(
					GameLogic.rkControlKey).equals("1");
			shouldHaveWeiboInGame = AnalyticKit.getConfigString(
					GameLogic.rkControlKey).equals("1");
		}

		if (isQQ) {
			shouldHaveFreeCoin = true;
			shouldHaveWeiboInGame = true;
		}

		if (isChinaMobile) {
			shouldHaveWeiboInGame = false;
		}

		// A true meta-data value wins; otherwise a remote "enableMultiplayer" value of "1" turns
		// it on.
		enableMultiplayer = getMetaBoolean("enableMultiplayer");
		if (!enableMultiplayer) {
			enableMultiplayer = AnalyticKit.getConfigString("enableMultiplayer")
					.equals("1");
		}

		// Runs for every build and ignores case, so rewardWallEnabled follows the remote control
		// key even when isWithRK is false.
		String confStr = AnalyticKit.getConfigString(GameLogic.rkControlKey);

		if (confStr.compareToIgnoreCase("1") == 0)
			rewardWallEnabled = true;
		else
			rewardWallEnabled = false;

		// Falls back to 0 when the remote value is absent; a non-zero value can add a tab in
		// HelperViewActivity.addTabButtons.
		fanxianMode = AnalyticKit.getConfigInt("shouldShowFanxian", 0);
		if(isEnableSmallPay)
			itemTypeCount = 7;
		else
			itemTypeCount = 5;
	}

	/**
	 * Repeated calls do nothing once prefs is set, so the need flags are read from storage only
	 * once per process.
	 */
	public static void initPrefs() {
		if (prefs == null) {
			prefs = Cocos2dxActivity.instance.getSharedPreferences("FreeInfo", Context.MODE_PRIVATE);
			prefsEditor = prefs.edit();
			needRated = prefs.getBoolean("needRated", true);
			needFollow = prefs.getBoolean("needFollow", true);
			needWatchVideo = prefs.getBoolean("needWatchVideo", true);
			needShareApp = prefs.getBoolean("needShareApp", true);
		}
	}

	/**
	 * Acts only the first time. It sets shouldSendRatedCoin so that the next showPendingRewards
	 * call grants the reward. markFollowed and markWatchedVideo follow the same pattern with their
	 * own keys.
	 */
	public static void markRated() {
		if (needRated) {
			needRated = false;
			prefsEditor.putBoolean("needRated", false);
			prefsEditor.putBoolean("shouldSendRatedCoin", true);
			prefsEditor.commit();
		}
	}

	public static void markFollowed() {
		if (needFollow) {
			needFollow = false;
			prefsEditor.putBoolean("needFollow", false);
			prefsEditor.putBoolean("shouldSendRatedFollow", true);
			prefsEditor.commit();
		}
	}

	public static void markWatchedVideo() {
		if (needWatchVideo) {
			needWatchVideo = false;
			prefsEditor.putBoolean("needWatchVideo", false);
			prefsEditor.putBoolean("shouldSendRatedWatchVideo", true);
			prefsEditor.commit();
		}
	}

}
