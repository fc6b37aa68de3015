/*
 * Drives the game's QQ, WeChat, Weibo and Umeng share paths under Robolectric and checks what
 * reaches SocialServers, Tencent and WeChat, and what the player's coins, experience and level
 * become. Each test seeds the SocialServers maps or the game's preferences, calls start to set the
 * build flags and launch FindSomething, then fires a GameLogicJNI or SNSService call. Answers
 * arrive on other threads, so await pumps the main looper until the expected change shows. setUp
 * and tearDown bracket every test with SocialServers.start and LoopbackHost.stop. Static state
 * such as PlatformSDK.openId, WeChat.sent and Tencent.invites outlives a test, which is why one
 * test clears sent and another reads only the last invite.
 */
package org.pelvilin.findsomething;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.GridView;

import com.nd.commplatform.ui.SettingsPagesTest;
import com.tencent.mm.WeChat;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.view.share.ShareBoard;

import org.cocos2dx.lib.Cocos2dxActivity;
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

import standin.LoopbackHost;
import standin.SocialServers;

/** QQ, WeChat and Umeng share from the game's calls to the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
	/**
	 * Robolectric's application; its package meta-data and shared preferences are written before
	 * the game is launched so the launch sees them.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/** The store screen, when a test opens it. */
	private ActivityController<HelperViewActivity> store;

	@Before
	public void setUp() throws Exception {
		// Started first in every test, ahead of any seeding of its maps and of the game's launch.
		SocialServers.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void tearDown() {
		// Only the tests that open the store screen set this; destroying it ends that activity's
		// lifecycle before the next test.
		if (store != null)
			store.destroy();
		LoopbackHost.stop();
	}

	/** Starts the game as the QQ build or another, outside the 91 market; the QQ build signs in as Q1. */
	private void start(boolean qq) throws Exception {
		// The flags are written into the package's own meta-data before buildActivity, so
		// FindSomething finds them when it is created.
		android.os.Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData;
		meta.putBoolean("isQQ", qq);
		meta.putBoolean("is91Market", false);
		// setup() takes the activity through create, start and resume in one call.
		Robolectric.buildActivity(FindSomething.class).setup();
		if (qq) {
			// The QQ build asks Tencent to log in during setup; completeLogin answers that pending
			// login with Q1 and T1, and throws if no login is waiting.
			Tencent.completeLogin("Q1", "T1");
		}
	}

	/** Runs the main looper until the condition holds, while other threads work. */
	private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of 10 ms, about five seconds; each round idles the main looper so
		// callbacks posted from background threads run. On timeout it returns quietly and the
		// assertions that follow fail.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void qqLoginKeepsTheOpenIdAndTheSyncAsksThenTakesTheServersSave() throws Exception {
		// An old open id is stored first; the assertion below shows the QQ login replaces it with
		// Q1.
		app.getSharedPreferences("openid", 0).edit().putString("openid", "OLD").commit();
		// The server's save for Q1; the asserts read 80, 5 and 900 back as experience, level and
		// coins.
		SocialServers.saves.put("Q1", new int[] { 80, 5, 900 });
		start(true);
		assertEquals("Q1", PlatformSDK.openId);
		// Marking the open id unsynced is what makes opening the store ask the player about the
		// server's save.
		PlatformSDK.openIdSynced = false;
		GameLogicJNI.startStoreView(0);
		// The store screen is built from the intent that startStoreView started.
		store = Robolectric.buildActivity(HelperViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Applying the save happens off the main thread, so the test waits for level 5 before
		// reading the other values.
		await(() -> NativeInfo.getLevelNum() == 5);
		assertEquals(900, NativeInfo.getCoin());
		assertEquals(80, NativeInfo.getExp());
		assertEquals(5, NativeInfo.getLevelNum());
	}

	@Test
	public void qqInviteSendsTheGamesInvite() throws Exception {
		start(true);
		GameLogicJNI.qqInvite();
		shadowOf(Looper.getMainLooper()).idle();
		// The last invite is read because Tencent.invites is static and may hold invites from
		// earlier tests.
		assertEquals("AndroidSdk_1_3: invite description!", Tencent.invites.get(Tencent.invites.size() - 1).getString("desc"));
	}

	@Test
	public void aScoreSharedToTheWeiboGivesTheScoreReward() throws Exception {
		// SocialServers knows Q1 with token T1, the same pair start(true) signs in with.
		SocialServers.tokens.put("Q1", "T1");
		start(true);
		int coins = NativeInfo.getCoin();
		SNSService.share("score", "", 0);
		shadowOf(Looper.getMainLooper()).idle();
		await(() -> NativeInfo.getCoin() != coins);
		assertTrue(SocialServers.posts.get(0).contains("找你妹"));
		// A shared score is worth 10 coins.
		assertEquals(coins + 10, NativeInfo.getCoin());
	}

	@Test
	public void theAppSharedFromTheStoreGivesTheAppRewardOnce() throws Exception {
		SocialServers.tokens.put("Q1", "T1");
		start(true);
		store = Robolectric.buildActivity(HelperViewActivity.class).setup();
		int coins = NativeInfo.getCoin();
		// Two app shares: the first pays 100 coins and the second pays nothing, so coins + 100
		// must hold after both rounds.
		for (int i = 1; i <= 2; i++) {
			SNSService.share("app", "", 1);
			shadowOf(Looper.getMainLooper()).idle();
			final int posts = i;
			await(() -> SocialServers.posts.size() == posts);
			// The extra sleep and idle leave time for a second reward to arrive, so the assert in
			// round two really checks that none was paid.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(coins + 100, NativeInfo.getCoin());
		}
	}

	@Test
	public void theWeChatDialogSendsToAFriendAndToTheTimeline() throws Exception {
		start(true);
		// sent is static, so it is cleared before indexes 0 and 1 are read.
		WeChat.sent.clear();
		for (int row = 0; row < 2; row++) {
			GameLogicJNI.rkWeixin();
			shadowOf(Looper.getMainLooper()).idle();
			// Each round opens a new share dialog; row 0 sends to a friend and row 1 to the
			// timeline, as the scene asserts show.
			GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_ShareView);
			grid.performItemClick(null, row, row);
		}
		assertEquals(WeChat.FRIEND, WeChat.sent.get(0).scene);
		assertEquals(WeChat.TIMELINE, WeChat.sent.get(1).scene);
	}

	@Test
	public void theWeChatHelpRewardAddsTheServersCoins() throws Exception {
		// Q1 is stored as the open id before start, and SocialServers holds 2 helps for Q1, which
		// give 200 coins.
		app.getSharedPreferences("openid", 0).edit().putString("openid", "Q1").commit();
		SocialServers.helps.put("Q1", 2);
		start(true);
		int coins = NativeInfo.getCoin();
		GameLogicJNI.getWXReward();
		await(() -> NativeInfo.getCoin() != coins);
		assertEquals(coins + 200, NativeInfo.getCoin());
	}

	@Test
	public void otherBuildsShareTheScoreThroughTheUmengBoardToSinaAfterItsSignOn() throws Exception {
		start(false);
		Activity game = Cocos2dxActivity.instance;
		// The Sina account U1 matches the uid the sign-on result hands back below.
		SocialServers.sinaAccounts.add("U1");
		// The first round cancels Sina's sign-on and checks nothing was shared; the second returns
		// RESULT_OK with uid U1, after which the share goes out.
		for (int result : new int[] { Activity.RESULT_CANCELED, Activity.RESULT_OK }) {
			SNSService.share("score", "", 0);
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(ShadowDialog.getLatestDialog() instanceof ShareBoard);
			AbsListView cells = SettingsPagesTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AbsListView.class);
			cells.getAdapter().getView(0, null, cells).performClick(); // Sina: its app signs on
			// Sina's sign-on is started for a result from the game activity; receiveResult feeds
			// the chosen answer back to it.
			Intent signOn = shadowOf(game).getNextStartedActivityForResult().intent;
			shadowOf(game).receiveResult(signOn, result, new Intent().putExtra("uid", "U1"));
			shadowOf(Looper.getMainLooper()).idle();
			if (result == Activity.RESULT_CANCELED)
				assertTrue(SocialServers.shares.isEmpty()); // a cancelled sign-on shares nothing
		}
		// The share is posted off the main thread, so the test waits for it before reading it.
		await(() -> !SocialServers.shares.isEmpty());
		assertTrue(SocialServers.shares.get(0).startsWith("sina:诙谐幽默的游戏风格"));
	}
}
