package org.pelvilin.findsomething;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.valtaren.gk.app.GameCenterService;
import com.valtaren.gk.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import standin.GameCenterDevice;
import standin.GameCenterSwitchHost;

/** The battle from the native game's calls (GameLogicJNI) to the game-centre stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<FindSomething> game;
	/** The centre's start of the game for the match. */
	private Intent start;

	/** Starts the game, which opens the game centre on initBibi; the centre opens a room. */
	@Before
	public void setUp() throws Exception {
		GameCenterSwitchHost.serve(1, "local");
		GameCenterDevice.install(app);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// outside the 91 market: no platform requests outlive the test
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
				.putBoolean("is91Market", false);
		// Cleared so that a result left from an earlier test is not mistaken for this match's.
		GameCenterService.result = null;
		game = Robolectric.buildActivity(FindSomething.class).setup();
		GameLogicJNI.initBibi();
		shadowOf(Looper.getMainLooper()).idle();
		// the first start only fetches the centre's switch; the next opens the centre
		for (int i = 0; i < 50 && !app.getSharedPreferences("valtaren", 0).contains("isOpen"); i++)
			Thread.sleep(100);
		// Called again only after the switch is stored, which waits up to 50 × 100 ms.
		GameLogicJNI.initBibi();
		shadowOf(Looper.getMainLooper()).idle();
		Intent open = shadowOf(game.get()).getNextStartedActivity();
		// Creating MainActivity is enough for it to start the game. That started intent is kept as
		// the match start.
		start = shadowOf(Robolectric.buildActivity(MainActivity.class, open).create().get()).getNextStartedActivity();
	}

	@After
	public void tearDown() {
		standin.LoopbackHost.stop();
	}

	@Test
	public void aMatchRunsFromTheCentresStartToTheResultOfBothPlayers() throws Exception {
		game.newIntent(start);
		shadowOf(Looper.getMainLooper()).idle();
		// The match start fills in both participants.
		assertEquals(2, FindSomething.participants.length);

		// the stand-in's seat plays back the game's message: 10 found, which ends the native match
		GameLogicJNI.sendProtocol(new byte[] { 10 });
		shadowOf(Looper.getMainLooper()).idle();
		// Polls up to five seconds for the centre's result JSON. Its data array has one entry per
		// player with rk_uid, find_num and result. "1002" finds 10 and wins, and "1001" loses.
		for (int i = 0; i < 50 && GameCenterService.result == null; i++)
			Thread.sleep(100);
		JSONArray scores = new JSONObject(GameCenterService.result).getJSONArray("data");
		assertEquals("1001", scores.getJSONObject(0).getString("rk_uid"));
		assertFalse(scores.getJSONObject(0).getBoolean("result"));
		assertEquals("1002", scores.getJSONObject(1).getString("rk_uid"));
		assertEquals(10, scores.getJSONObject(1).getInt("find_num"));
		assertTrue(scores.getJSONObject(1).getBoolean("result"));
	}

	@Test
	public void aRoomWithOnePlayerStopsBeforeTheRound() {
		// Removing seat 1 leaves one player. The round's setup then throws
		// IndexOutOfBoundsException during the idle, and selfScore is never set.
		GameCenterService.seats.remove(1);
		game.newIntent(start);
		assertThrows(IndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
		assertNull(FindSomething.selfScore);
	}
}
