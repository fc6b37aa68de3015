/*
 * Opens the game's own Android screens through the GameLogicJNI entry points, with FindSomething
 * running as the game activity, and checks their views against the values NativeInfo holds.
 * startGame marks storage mounted, starts PlatformServer and writes a saved remote-config value
 * before building the activity, so that onCreate already sees them. Each test calls an entry
 * point, opened() builds whatever activity the game started last, and alert() drains the main
 * looper before reading the newest alert's message.
 */
package org.pelvilin.findsomething;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import standin.LoopbackHost;
import standin.PlatformServer;

/** The game's own screens, opened from the native side's entry points while the game runs. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

	/**
	 * A controller rather than the activity, so a test can drive the lifecycle through pause,
	 * stop, restart and resume.
	 */
	ActivityController<FindSomething> game;

	@Before
	public void startGame() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PlatformServer.serve();
		// the remote config fetched on an earlier run turns the free coins on (AdHosts.onlineConfig)
		RuntimeEnvironment.getApplication().getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE)
				.edit().putString("Temp_RK_1", "1").commit();
		game = Robolectric.buildActivity(FindSomething.class).setup();
	}

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	/** The screen the game started last, brought up. */
	@SuppressWarnings("unchecked")
	<T extends Activity> T opened() throws Exception {
		// Throws NullPointerException when the entry point started nothing.
		Intent intent = shadowOf(game.get()).getNextStartedActivity();
		// The class comes from the intent's component name, so the caller's T must match it, or
		// the cast fails where the value is assigned.
		return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String alert() {
		// Dialogs are raised by posted work; idling the main looper first makes the latest alert
		// the one just raised.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void startViewRefusesEmptyAndLongNamesAndStartsThePlayerWithTheBossChosen() throws Exception {
		GameLogicJNI.startFirstView();
		StartViewActivity start = opened();
		((TextView) start.findViewById(R.id.nameText)).setText("");
		start.findViewById(R.id.startButton).performClick();
		// An empty name is refused with the enterName message.
		assertEquals(start.getString(R.string.enterName), alert());
		((TextView) start.findViewById(R.id.nameText)).setText("Abcdefghijk");
		start.findViewById(R.id.startButton).performClick();
		// An eleven-character name is refused as too long.
		assertEquals(start.getString(R.string.exceedNameLength), alert());
		// The asserts expect player info and icon 3 after a tap on the boss button whose view id
		// is 2.
		start.findViewById(R.id.AbsoluteLayout_bossButtons).findViewById(2).performClick();
		assertEquals(StartViewActivity.getPlayerInfoById(3), text(start, R.id.infoText));
		((TextView) start.findViewById(R.id.nameText)).setText("Ann");
		start.findViewById(R.id.startButton).performClick();
		// A valid name finishes the screen and leaves the name and the chosen icon in NativeInfo.
		assertTrue(start.isFinishing());
		assertEquals("Ann", NativeInfo.getName());
		assertEquals(3, NativeInfo.getIconId());
	}

	@Test
	public void storeOpensOnEachTab() throws Exception {
		int[] pages = {R.id.aContentLayout, R.id.bContentLayout2, R.id.bContentLayout3, R.id.bContentLayout};
		// Minimum child counts per tab; the third tab's count follows PlatformSDK.getPayType().
		int[] counts = {22, 10, PlatformSDK.getPayType(), 1};
		for (int tab = 0; tab < 4; tab++) {
			GameLogicJNI.startStoreView(tab);
			HelperViewActivity store = opened();
			// tabPages is indexed by the same tab number that was passed to startStoreView.
			assertEquals(View.VISIBLE, store.tabPages[tab].getVisibility());
			ViewGroup page = (ViewGroup) store.findViewById(pages[tab]);
			assertTrue(page.getChildCount() >= counts[tab]);
		}
	}

	@Test
	public void buyingAnItemWithEnoughCoinsLowersTheCoinsShownAndRaisesItsCount() throws Exception {
		// The value given to setMyID is what the coin views later show (4321 in
		// recordChangeRefreshesTheOpenScreen), so this starts the store with 1000 coins.
		NativeInfo.setMyID(1000);
		GameLogicJNI.startStoreView(1);
		HelperViewActivity store = opened();
		// Tap on the first item (view id 0) of tab 1's page.
		store.findViewById(R.id.bContentLayout2).findViewById(0).performClick();
		assertEquals(String.valueOf(NativeInfo.getCoin()), text(store, R.id.coinView));
		assertTrue(NativeInfo.getCoin() < 1000);
		assertEquals(String.valueOf(NativeInfo.getTimeItem()), text(store, R.id.timeItemNum));
	}

	@Test
	public void buyingWithoutEnoughCoinsShowsTheNotEnoughCoinsDialog() throws Exception {
		NativeInfo.setMyID(0);
		GameLogicJNI.startStoreView(0);
		HelperViewActivity store = opened();
		// With 0 coins, item 20 on tab 0 cannot be bought, and the coin view must stay at "0".
		store.findViewById(R.id.aContentLayout).findViewById(20).performClick();
		assertEquals(GameHelper.getLocaleString("No Enough Coin,Do you want to get more coin?"), alert());
		assertEquals("0", text(store, R.id.coinView));
	}

	@Test
	public void playerViewShowsTheStatsUpgradesASkillAndChoosesAFace() throws Exception {
		NativeInfo.setMyID(5000);
		GameLogicJNI.oupc(10);
		GameLogicJNI.oupc(11);
		GameLogicJNI.startPlayerView(1);
		PlayerEditViewActivity player = opened();
		assertEquals(NativeInfo.getLevel(), text(player, R.id.level_text));
		assertEquals(NativeInfo.getName(), text(player, R.id.edit_text));
		int level = NativeInfo.getSkillLevel(0);
		// Tapping skill button 0 must raise skill 0 by exactly one level and update the coin view.
		player.findViewById(R.id.skills_panel).findViewById(0).performClick();
		assertEquals(level + 1, NativeInfo.getSkillLevel(0));
		assertEquals(String.valueOf(NativeInfo.getCoin()), text(player, R.id.your_coin));
		// Picks an icon other than the current one, so the tap is a change the asserts can see.
		int other = NativeInfo.getIconId() == 1 ? 2 : 1;
		FaceChooseUIButton face = (FaceChooseUIButton) player.findViewById(R.id.select_boss_panel).findViewById(other);
		face.performClick();
		assertEquals(other, NativeInfo.getIconId());
		assertTrue(face.selected);
	}

	@Test
	public void helpViewTakesAGiftCodeAndCopiesThePlayersCode() throws Exception {
		GameLogicJNI.startHelpView();
		HelpActivity help = opened();
		int coins = NativeInfo.getCoin();
		((TextView) help.findViewById(R.id.inputEditText)).setText("WRONG");
		help.findViewById(R.id.copyButton).performClick();
		// An unknown code gives the "Wrong Code" alert and adds nothing.
		assertEquals("Wrong Code", alert());
		((TextView) help.findViewById(R.id.inputEditText)).setText("FINDGIFT1");
		help.findViewById(R.id.copyButton).performClick();
		assertEquals("Get 1000 coins award!", alert());
		// The valid code adds exactly 1000 coins to the count read before either attempt.
		assertEquals(coins + 1000, NativeInfo.getCoin());
		// This button puts the player's special code on the clipboard as its first item.
		help.findViewById(R.id.specailCopayButton).performClick();
		ClipboardManager clip = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(NativeInfo.getSpecialCode(), clip.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void recordChangeRefreshesTheOpenScreen() throws Exception {
		GameLogicJNI.startPlayerView(0);
		PlayerEditViewActivity player = opened();
		// The values change after the screen is open; its views must follow without reopening.
		NativeInfo.setMyID(4321);
		NativeInfo.setExp(77);
		assertEquals("4321", text(player, R.id.your_coin));
		assertEquals("77", text(player, R.id.exp_text));
	}

	@Test
	public void exitAlertAsksThenEndsTheGame() throws Exception {
		GameLogicJNI.showExitAlert();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowDialog.getLatestDialog().findViewById(com.nd.commplatform.ui.ViewIds.actionButton).performClick();
		// The exit dialog's action button kills the process; Robolectric records the kill instead
		// of ending the JVM.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void resumingAfterTheBackgroundShowsThePausePage() throws Exception {
		ActivityManager.RunningAppProcessInfo away = new ActivityManager.RunningAppProcessInfo(
				game.get().getPackageName(), android.os.Process.myPid(), null);
		// Reports the app's own process at background importance, so the resume below counts as a
		// return from the background.
		away.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		shadowOf((ActivityManager) game.get().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(away));
		game.pause().stop().restart().start().resume();
		shadowOf(Looper.getMainLooper()).idle();
		android.app.Dialog page = ShadowDialog.getLatestDialog();
		assertTrue(page.isShowing());
		// The page's close button must dismiss it.
		page.findViewById(com.nd.commplatform.ui.IdRes.closeButton).performClick();
		assertTrue(!page.isShowing());
	}
}
