/*
 * Tests BattleClient against GameCenterSwitchHost and GameCenterDevice. init fetches the open
 * switch. startGameCenterActivity then either opens the centre's MainActivity, shows a toast when
 * the switch is closed, or starts a package install when the centre is missing. join plays the
 * centre opening a room and relaunching the game, whose register call fills the room and tells the
 * listener. BattleClient is a singleton, so setUp clears mAct before each test.
 */
package com.valtaren.gk.battle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.valtaren.gk.InstallReceiver;
import com.valtaren.gk.app.GameCenterService;
import com.valtaren.gk.app.MainActivity;
import com.valtaren.gk.battle.listener.MessageReceivedListener;
import com.valtaren.gk.battle.model.Participant;
import com.valtaren.gk.battle.model.RealTimeMessage;
import com.valtaren.gk.battle.widgt.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.GameCenterDevice;
import standin.GameCenterSwitchHost;

@RunWith(RobolectricTestRunner.class)
public class BattleClientTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final BattleClient client = BattleClient.getInstance();
	private Activity game;
	/** What the game was told: true for match-ready, the bytes of each message. */
	private final List<Object> told = new ArrayList<Object>();
	private final MessageReceivedListener listener = new MessageReceivedListener() {
		public void onMessageReceived(RealTimeMessage message) {
			told.add(message.getMessageData());
		}

		public void onInitCompleted(boolean isSuccess) {
			told.add(isSuccess);
		}
	};

	@Before
	public void setUp() {
		BattleClient.mAct = null; // each test is a new run of the game
		game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		standin.LoopbackHost.stop();
	}

	/** Starts the client as the game does, and waits for its fetch of the open switch. */
	private void init() throws InterruptedException {
		// initBattleClient fetches the switch on a thread of a class nested in BattleClient.
		// Joining every such live thread, for up to 5 s each, makes the switch known before the
		// test goes on. A thread that has already ended is not in the list and needs no wait.
		client.initBattleClient(game, Activity.class, true);
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getEnclosingClass() == BattleClient.class) {
				thread.join(5000);
			}
		}
	}

	/** The centre opens a room and starts the game with it, which registers. */
	private void join() {
		GameCenterDevice.install(app);
		// These are the same four values the client puts in the centre's intent, as the first test
		// asserts.
		Intent open = new Intent().putExtra("gameInfos",
				new String[] { app.getPackageName(), Activity.class.getName(), "1", "local" });
		// create alone runs onCreate, which starts the game intent that register then reads.
		Activity centre = Robolectric.buildActivity(MainActivity.class, open).create().get();
		client.register(game, listener, shadowOf(centre).getNextStartedActivity());
		// The idle delivers onInitCompleted to the listener.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensTheGameCentreWhichStartsTheGameForAMatch() throws Exception {
		// With these switch values the centre opens; aClosedSwitch serves "another" for the closed
		// case.
		GameCenterSwitchHost.serve(1, "local");
		GameCenterDevice.install(app);
		init();
		// A null intent registers the game as launched normally, not from the centre.
		client.register(game, listener, null);
		client.startGameCenterActivity();

		Intent open = shadowOf(game).getNextStartedActivity();
		assertEquals("com.valtaren.gk.app.MainActivity", open.getComponent().getClassName());
		assertArrayEquals(new String[] { app.getPackageName(), Activity.class.getName(), "1", "local" },
				open.getStringArrayExtra("gameInfos"));
		Activity centre = Robolectric.buildActivity(MainActivity.class, open).create().get();
		// The centre relaunches the game with FLAG_START_GAME set to true.
		assertTrue(shadowOf(centre).getNextStartedActivity().getBooleanExtra(BattleClient.FLAG_START_GAME, false));
	}

	@Test
	public void aClosedSwitchOnlyTellsThePlayer() throws Exception {
		GameCenterSwitchHost.serve(1, "another");
		GameCenterDevice.install(app);
		init();
		client.startGameCenterActivity();

		// With the switch closed, no activity starts and only a toast is shown.
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals("功能开发中，敬请期待！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutTheCentreItHasItInstalledAndOpensItOnTheGamesReturn() throws Exception {
		GameCenterSwitchHost.serve(1, "local");
		init();
		client.startGameCenterActivity();
		// With the centre missing, the game is sent an intent typed as a package archive to
		// install it.
		Intent install = shadowOf(game).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());

		GameCenterDevice.install(app);
		// the system's broadcast, by hand: Robolectric drops the manifest filter's data scheme
		new InstallReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.valtaren.gk")));
		// The receiver brings the game activity back once the centre's package is added.
		assertEquals(Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// Run again after the install, init opens MainActivity at once.
		client.initBattleClient(game, Activity.class, true);
		assertEquals("com.valtaren.gk.app.MainActivity", shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void matchReadyFillsTheRoomWithBothPlayersAndTellsTheGame() {
		join();

		// After join, told holds just the true from init; the room has two players, with this
		// client's player first.
		assertEquals(1, told.size());
		assertEquals(true, told.get(0));
		ArrayList participants = BattleData.getInstance().getCurrentRoom().getParticipants();
		assertEquals(2, participants.size());
		assertEquals(client.getPlayer().getRkUid(), ((Participant) participants.get(0)).getRkUid());
		assertEquals(client.getRoomID(), BattleData.getInstance().getCurrentRoom().getRoomId());
	}

	@Test
	public void aMessageReachesTheOtherSeatAndItsAnswerReachesTheGame() {
		join();
		byte[] move = { 3, 1, 4 };
		// The other seat answers with the same bytes, and the idle delivers that answer as told's
		// second entry.
		client.sendMessage(move, BattleData.getInstance().getCurrentRoom().getRoomId(), null);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, told.size());
		assertArrayEquals(move, (byte[]) told.get(1));
	}

	@Test
	public void theResultReachesTheCentreWhileTheGameShowsProgress() {
		join();
		String result = "{\"data\":[{\"rk_uid\":\"1001\",\"find_num\":5,\"time\":12.5,\"result\":true}]}";
		// The result string is expected to reach GameCenterService unchanged.
		BattleCenter.submitBattleScore(game, result);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(result, GameCenterService.result);
		// The progress dialog stays showing while the result is handed to the centre.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
