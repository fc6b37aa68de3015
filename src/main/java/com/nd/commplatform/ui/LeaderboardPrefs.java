/*
 * Reads a single string from the "nd_leaderboard" preferences file, returning null when that entry
 * is absent.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class LeaderboardPrefs {


	public static String getStoredValue(Context context) {
	    return getPrefs(context).getString("", null);
	}
	
	private static SharedPreferences getPrefs(Context context){
	    // The preferences are opened with MODE_APPEND as the mode argument.
	    return context.getSharedPreferences("nd_leaderboard",
	            Context.MODE_APPEND);
	}

}
