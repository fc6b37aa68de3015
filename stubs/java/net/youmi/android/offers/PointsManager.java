/*
 * Stand-in for the youmi points account: the points credited for completed offers, kept in the
 * SharedPreferences file "youmi_points"; the game queries and spends them.
 */
package net.youmi.android.offers;

import android.content.Context;
import android.content.SharedPreferences;

public class PointsManager {

	private static PointsManager instance;
	private final SharedPreferences prefs;

	PointsManager(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("youmi_points", Context.MODE_PRIVATE);
	}

	public static synchronized PointsManager getInstance(Context context) {
		if (instance == null) {
			instance = new PointsManager(context);
		}
		return instance;
	}

	public synchronized int queryPoints() {
		return prefs.getInt("points", 0);
	}

	public synchronized boolean spendPoints(int amount) {
		int points = queryPoints();
		if (amount <= 0 || amount > points) {
			return false;
		}
		return prefs.edit().putInt("points", points - amount).commit();
	}

	synchronized void awardPoints(int amount) {
		prefs.edit().putInt("points", queryPoints() + amount).commit();
	}
}
