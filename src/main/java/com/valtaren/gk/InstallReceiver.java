/*
 * Reopens the game once the game centre's package appears. setGameInfo stores the game's package
 * and activity in static fields, and onReceive does nothing until setGameInfo has been called.
 */
package com.valtaren.gk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valtaren.gk.battle.BattleClient;

/**
 * Waits for the game centre's install, which the battle client asked for, and then brings the game
 * back, which opens the centre.
 */
public class InstallReceiver extends BroadcastReceiver {
	private static String gamePackage;
	private static String gameActivity;

	/** The game to bring back once the centre is installed. */
	public static void setGameInfo(String packageName, String activityClass) {
		gamePackage = packageName;
		gameActivity = activityClass;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The data URI has the form package:<name>, so its scheme-specific part is compared with
		// the centre's package name.
		if (gamePackage == null || !"com.valtaren.gk".equals(intent.getData().getSchemeSpecificPart())) {
			return;
		}
		// The battle client opens the centre when it sees this flag, as the game comes back.
		BattleClient.isGameCenterRunning = true;
		Intent game = new Intent();
		game.setClassName(gamePackage, gameActivity);
		// A receiver's Context is not an Activity, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		game.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(game);
	}
}
