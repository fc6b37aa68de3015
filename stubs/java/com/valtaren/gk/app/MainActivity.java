/*
 * Stand-in for the game-centre app's main screen (com.valtaren.gk), which cannot be had: it seats
 * the game's player and the stand-in's own player in a new room, then starts the game, which the
 * centre opened, for the match.
 */
package com.valtaren.gk.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// {game package, game activity, appid, channel}
		String[] gameInfos = getIntent().getStringArrayExtra("gameInfos");
		GameCenterService.openRoom(gameInfos[0]);
		Intent game = new Intent();
		game.setClassName(gameInfos[0], gameInfos[1]);
		game.putExtra("rkgk_flag_start_game", true);
		game.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(game);
		finish();
	}
}
