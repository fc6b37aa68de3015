/*
 * Static helpers with no shared state, used by pages for display text and simple checks. Most read
 * from the given Context or from data objects; getLastAccount delegates to PlatformCore and
 * getFlag to getIconSize.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdStrangerUserInfo;
import com.nd.commplatform.entry.NdUserInfo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Small helpers of the platform's pages: times, sizes, names, input checks and device facts.
 */
public class DateTimeUtil {
	/**
	 * The icon size this screen asks for: 1 small, 2 large.
	 */
	public static int getIconSize(Context context) {
		// 160 dpi is the medium density: a 240 dpi screen gives 2, and a 120 or 160 dpi screen
		// gives 1.
		return context.getResources().getDisplayMetrics().densityDpi <= 160 ? 1 : 2;
	}

	/**
	 * The icon size the platform uses on this screen (getIconSize).
	 */
	public static int getFlag(Context context) {
		return getIconSize(context);
	}

	public static String getIconFolder(Context context) {
		// The folder lies inside the app's private cache directory, which the system may clear; it
		// is not created here.
		return new java.io.File(context.getCacheDir(), "icon").getPath();
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static boolean isNetworkAvailable(Context context) {
		return NetworkChecker.check(context);
	}

	/**
	 * Whether a size is known (positive).
	 */
	public static boolean isSet(int size) {
		return size > 0;
	}

	/**
	 * A byte count in the largest unit that keeps it above 1, e.g. 1536 as "1.50KB".
	 */
	public static String formatSize(long bytes) {
		// The pattern 0.00 always shows two decimals, so 1048576 becomes 1.00MB and 1536 becomes
		// 1.50KB.
		DecimalFormat df = new DecimalFormat("0.00");
		if (bytes >= 1024 * 1024) {
			return df.format(bytes / (1024.0 * 1024.0)) + "MB";
		} else if (bytes >= 1024) {
			return df.format(bytes / 1024.0) + "KB";
		}
		// Below 1024 the count is shown whole, as in 512B; negative counts also end here.
		return bytes + "B";
	}

	public static String format(long time) {
		// time is in milliseconds since the epoch and is formatted in the default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
	}

	/**
	 * The nickname, or the user id when there is no nickname.
	 */
	public static String displayName(String uin, String nickName) {
		// A null or empty nickname falls back to uin.
		return TextUtils.isEmpty(nickName) ? uin : nickName;
	}

	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * 1 for January.
	 */
	public static int getCurrentMonth() {
		// Calendar.MONTH counts from 0, so adding 1 gives a range of 1 to 12.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	/**
	 * Text that is not empty and not blank.
	 */
	public static boolean isValidInput(String text) {
		// trim removes leading and trailing characters up to the space, so text of only spaces or
		// tabs is invalid.
		return text != null && text.trim().length() > 0;
	}

	/**
	 * A message to send: a blank one is refused with a toast.
	 */
	public static boolean isValidMessage(Context context, String text) {
		if (!isValidInput(text)) {
			ToastHelper.showToast(context, StringRes.IDS_MSG_PLEASE_INPUT_TEXT);
			return false;
		}
		return true;
	}

	/**
	 * 6 to 12 letters or digits.
	 */
	public static boolean isValidPassword(String password) {
		// matches requires the whole string to fit, and only ASCII letters and digits count.
		// abc123 passes, while abc12 is too short and abc-123 has a hyphen.
		return password != null && password.matches("[0-9A-Za-z]{6,12}");
	}

	/**
	 * The bound third-party accounts (NdThirdAccountTypeInfo) by their account type.
	 */
	public static HashMap buildRequestMap(List accounts) {
		HashMap map = new HashMap();
		// Every entry must be an NdThirdAccountTypeInfo; if two accounts share a type, the later
		// one stays in the map.
		for (Object account : accounts) {
			map.put(((NdThirdAccountTypeInfo) account).getAccountType(), account);
		}
		return map;
	}

	/**
	 * A user's age from the birth year, or "" when the year is unknown.
	 */
	public static String getAgeText(NdUserInfo info) {
		try {
			// Any failure, such as a null info or a null or non-numeric year, ends as the empty
			// string. A birth year 30 below the current year gives 30.
			return String.valueOf(getCurrentYear() - Integer.parseInt(info.getBornYear()));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The account the user last logged in with.
	 */
	public static String getLastAccount(Context context) {
		// The context is not used; the value comes from PlatformCore's current account.
		return PlatformCore.getInstance().getCurrentAccount();
	}

	/**
	 * The line shown under a stranger's name: the note the server gives with the user.
	 */
	public static String formatStrangerInfo(Context context, NdStrangerUserInfo info) {
		String remark = info.getBaseUserInfo().getRemark();
		// The context is not used, and a missing remark becomes the empty string.
		return remark == null ? "" : remark;
	}

	/**
	 * A user's mood line, or "" when the user has none.
	 */
	public static String formatStatus(NdUserInfo info) {
		// getSignature is read twice; a null signature gives the empty string.
		return info.getSignature() == null ? "" : info.getSignature();
	}

	/**
	 * A user's points, as the detail page shows them.
	 */
	public static String formatLevel(Context context, NdUserInfo info) {
		// A null point count is shown as 0 in the uinDetailPoint format string.
		return context.getString(StringRes.uinDetailPoint, info.getPoint() == null ? "0" : info.getPoint());
	}
}
