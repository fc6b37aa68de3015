/*
 * A static entry that passes the result string unchanged to the BattleClient singleton.
 */
package com.valtaren.gk.battle;

import android.content.Context;

/**
 * The game's entry to the battle client's result calls.
 */
public class BattleCenter {

	/** Submits the match result, a JSON of every player's score, to the game centre. */
	public static void submitBattleScore(Context context, String score) {
		BattleClient.getInstance().submitBattleScore(score);
	}
}
