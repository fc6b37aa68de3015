package org.pelvilin.findsomething;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;

import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.youmi.android.offers.PointsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.AdHosts;
import standin.LoopbackHost;

/** Ads, the reward wall, remote config and the one-time rewards from the game's calls. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private ActivityController<FindSomething> controller;
	private FindSomething game;

	/** Starts the game (the build with the valtaren component, outside the 91 market) with the ad host's remote config. */
	private void start(String config) throws Exception {
		AdHosts.serve();
		AdHosts.onlineConfig = config;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The flag is written into the package info before the activity is built.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
				.applicationInfo.metaData.putBoolean("is91Market", false);
		controller = Robolectric.buildActivity(FindSomething.class).setup();
		game = controller.get();
		await(() -> AdHosts.requests.contains("/umeng/config"));
	}

	@After
	public void tearDown() {
		LoopbackHost.stop();
	}

	/** Runs the main looper until the condition holds, while other threads work. */
	private void await(BooleanSupplier done) throws InterruptedException {
		// Sleeping before idling gives other threads time to post their results.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void theRemoteConfigDecidesWhetherAndWhichAdShows() throws Exception {
		start("{}");
		// An empty config leaves ads off.
		assertFalse(GameHelper.showAds(0));

		// the next start's config opens the ads; without Mogo or the spot type it is the plaque ad
		AdHosts.onlineConfig = "{\"Temp_RK_1\":\"1\"}";
		// The new config is fetched and awaited until AnalyticKit reads "1". A fresh activity then
		// starts with ads on, and the plaque ad's page request must reach the host.
		OnlineConfigAgent.getInstance().updateOnlineConfig(game);
		await(() -> AnalyticKit.getConfigString("Temp_RK_1").equals("1"));
		game = Robolectric.buildActivity(FindSomething.class).setup().get();
		assertTrue(GameHelper.showAds(0));
		// Matches against the whole request list's string, so any request containing that path
		// counts.
		BooleanSupplier plaque = () -> AdHosts.requests.toString().contains("/EScore_Service/visit/page_adlistE.do");
		await(plaque);
		assertTrue(plaque.getAsBoolean());
	}

	@Test
	public void backInTheGameARatingAndTheWallsPointsGiveTheirCoinsOnce() throws Exception {
		AdHosts.points = 150;
		start("{}");
		await(() -> PointsManager.getInstance(game).queryPoints() >= 150);
		int points = PointsManager.getInstance(game).queryPoints();
		GameLogic.needRated = true; // not rated yet
		GameHelper.rateMe(game); // the market opens over the game
		int coins = NativeInfo.getCoin();
		int dialogs = ShadowDialog.getShownDialogs().size();
		// The game is left and resumed twice. Coins must rise by exactly 100 + points, so the
		// second return grants nothing more, and the wall's points are drained to 0.
		controller.pause().stop().restart().start().resume();
		controller.pause().stop().restart().start().resume();
		assertEquals(coins + 100 + points, NativeInfo.getCoin());
		assertEquals(0, PointsManager.getInstance(game).queryPoints());
		List<String> shown = new ArrayList<>();
		// Only dialogs shown after the count are compared: the rating thanks comes first, then the
		// reward wall message.
		for (Dialog dialog : ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size()))
			shown.add(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()));
		assertEquals(List.of(String.format(GameHelper.getLocaleString("Thanks for your rating,Send you %d coins"), 100),
				String.format(GameHelper.getLocaleString("Conguaduations! You get %d coins from reward wall!"), points)), shown);
	}

	@Test
	public void aMissingOrBadRemoteNumberGivesTheDefault() throws Exception {
		// "2" parses to 2. A missing key and the unparseable "x" both fall back to the given
		// default of 5.
		start("{\"shouldShowFanxian\":\"2\",\"bad\":\"x\"}");
		await(() -> AnalyticKit.getConfigString("shouldShowFanxian").length() > 0);
		assertEquals(2, AnalyticKit.getConfigInt("shouldShowFanxian", 0));
		assertEquals(5, AnalyticKit.getConfigInt("missing", 5));
		assertEquals(5, AnalyticKit.getConfigInt("bad", 5));
	}

	@Test
	public void aRatingFromTheStoreGivesItsCoinsOnceOnReturn() throws Exception {
		start("{}");
		GameLogic.needRated = true; // not rated yet
		// A rating made from HelperViewActivity pays 100 coins on the first resume only. The
		// second pause and resume add nothing.
		ActivityController<HelperViewActivity> store = Robolectric.buildActivity(HelperViewActivity.class).setup();
		int coins = NativeInfo.getCoin();
		GameHelper.rateMe(store.get());
		store.pause().resume();
		store.pause().resume();
		assertEquals(coins + 100, NativeInfo.getCoin());
		store.pause().stop().destroy();
	}
}
