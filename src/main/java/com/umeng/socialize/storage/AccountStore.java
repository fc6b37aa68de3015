/*
 * Keeps one uid per platform in a private SharedPreferences file, keyed by the platform's
 * toString(). Saving again for a platform overwrites its uid, and remove makes get return null
 * again. Every call reopens the file through prefs() from the given Context, so this class holds
 * no state of its own.
 */
package com.umeng.socialize.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.Platform;

/**
 * The signed-in account (uid) of each platform, kept across runs.
 */
public class AccountStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("umeng_socialize_accounts", Context.MODE_PRIVATE);
    }

    /** null when the platform has no account. */
    public static String get(Context context, Platform platform) {
        return prefs(context).getString(platform.toString(), null);
    }

    public static void save(Context context, Platform platform, String uid) {
        prefs(context).edit().putString(platform.toString(), uid).commit();
    }

    public static void remove(Context context, Platform platform) {
        prefs(context).edit().remove(platform.toString()).commit();
    }
}
