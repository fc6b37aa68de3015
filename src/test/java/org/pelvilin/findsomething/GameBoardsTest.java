/*
 * Checks the game's score, leaderboard, achievement and dashboard calls under Robolectric against
 * the local platform servers, then reads what the platform's control-centre screen shows. Each
 * test seeds boards, scores or achievements through PlatformPlayers and calls GameHelper or
 * NdCommplatform, which starts an activity from the game; panel() then builds that started
 * activity. setUp keeps a fixed order: registries cleared, server up, current account and accounts
 * added, then the game activity created and marked logged in. tearDown clears the market flag and
 * stops the loopback host, so every test starts from the same state.
 */
package org.pelvilin.findsomething;

import static com.nd.commplatform.ui.SettingsPagesTest.loggedIn;
import static com.nd.commplatform.ui.MessagePagesTest.rows;
import static com.nd.commplatform.ui.SettingsPagesTest.find;
import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.entry.NdRankInfo;
import com.nd.commplatform.entry.NdUserRankInfo;
import com.nd.commplatform.ui.AchieveDetailContent;
import com.nd.commplatform.ui.AppAchieveContent;
import com.nd.commplatform.ui.GlobalConfig;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LeaderBoardContent;
import com.nd.commplatform.ui.RankListContent;
import com.nd.commplatform.ui.UserInfoContent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LoopbackHost;
import standin.PlatformAccounts;
import standin.PlatformPlayers;
import standin.PlatformServer;

/** The game's score, leaderboard, achievement and dashboard calls, through the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameBoardsTest {
	/**
	 * The activity every platform call starts its screens from; panel() reads the next intent it
	 * started.
	 */
	private Activity game;
	/**
	 * Set only by panel(), so tearDown can finish the last control-centre screen opened, even when
	 * a test keeps its own local copy.
	 */
	private Activity panel;

	@Before
	public void setUp() throws Exception {
		// These registries are static and outlive a test, so they are cleared before anything is
		// added.
		PlatformAccounts.reset();
		PlatformPlayers.reset();
		PlatformServer.serve();
		// "me" is the account the game acts as; the nicknames set below are what the board rows
		// show.
		PlatformAccounts.current = "me";
		PlatformAccounts.add("me", "pw").nickName = "Me";
		PlatformAccounts.add("ann", "pw").nickName = "Ann";
		PlatformAccounts.add("bob", "pw").nickName = "Bob";
		game = Robolectric.setupActivity(Cocos2dxActivity.class);
		loggedIn(game, 109072, "100000");
		// Static flag: set after login here and cleared in tearDown so it does not leak into other
		// tests.
		GameLogic.is91Market = true;
	}

	@After
	public void tearDown() {
		if (panel != null) {
			panel.finish();
		}
		GameLogic.is91Market = false;
		LoopbackHost.stop();
	}

	private Activity panel() {
		// Fails the test when the call under test started nothing, rather than building a screen
		// from a null intent.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertNotNull(intent);
		panel = Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup().get();
		return panel;
	}

	@Test
	public void aSubmittedScoreIsListedInRankOrderOnTheLeaderboard() throws Exception {
		PlatformPlayers.leaderboard(109072, "384", "Stars");
		PlatformPlayers.score("384", "100001", 50, System.currentTimeMillis());
		PlatformPlayers.score("384", "100002", 20, System.currentTimeMillis());
		GameHelper.summitScore("384", 30);
		// The submit does not complete at once; waiting for the third score on board 384 means the
		// board is read only after the game's 30 is stored.
		waitFor(() -> PlatformPlayers.scores.get("384").size() == 3);
		GameHelper.showLeaderBoard();
		LeaderBoardContent board = find(panel().getWindow().getDecorView(), LeaderBoardContent.class);
		// Rows load after the screen opens, so the count is polled before they are read.
		waitFor(() -> rows(board).size() == 3);
		StringBuilder ranks = new StringBuilder();
		for (Object row : rows(board)) {
			NdUserRankInfo rank = (NdUserRankInfo) row;
			ranks.append(rank.getRank()).append(rank.getNickName()).append(rank.getRankValue()).append(' ');
		}
		// Each row is rank, nickname and value plus a space: the 50 ranks first, the game's own 30
		// second, the 20 last.
		assertEquals("1Ann50 2Me30 3Bob20 ", ranks.toString());
	}

	@Test
	public void withoutABoardNameTheAppsLeaderboardsAreListedAndOneOpens() throws Exception {
		PlatformPlayers.leaderboard(109072, "384", "Stars");
		PlatformPlayers.leaderboard(109072, "385", "Speed");
		PlatformPlayers.score("385", "100001", 7, System.currentTimeMillis());
		// A null board name opens the list of the app's boards instead of a single board.
		NdCommplatform.getInstance().openPageWithArg(game, null, 0);
		Activity panel = panel();
		RankListContent boards = find(panel.getWindow().getDecorView(), RankListContent.class);
		waitFor(() -> rows(boards).size() == 2);
		assertEquals("Speed", ((NdRankInfo) rows(boards).get(1)).getRankName());
		ListView list = find(boards, ListView.class);
		// List positions count header views first, so headers plus 1 is the second row, the
		// "Speed" board.
		shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
		shadowOf(Looper.getMainLooper()).idle();
		LeaderBoardContent board = find(panel.getWindow().getDecorView(), LeaderBoardContent.class);
		waitFor(() -> rows(board).size() == 1);
		// Board 385 holds a single score (7), so its one row is that player's.
		assertEquals("Ann", ((NdUserRankInfo) rows(board).get(0)).getNickName());
	}

	@Test
	public void theAchievementBoardListsTheAppsAchievementsAndOneOpensInDetail() throws Exception {
		// a1 is unlocked for "100000", the id passed to loggedIn; a2 stays locked and is the row
		// opened below.
		PlatformPlayers.achievement(109072, "a1", "First star", "Find one star").unlocked.put("100000", 0L);
		PlatformPlayers.achievement(109072, "a2", "All stars", "Find every star");
		GameHelper.showAchievementBoard();
		Activity panel = panel();
		AppAchieveContent achievements = find(panel.getWindow().getDecorView(), AppAchieveContent.class);
		waitFor(() -> rows(achievements).size() == 2);
		assertEquals("All stars", ((NdAppAchieveInfo) rows(achievements).get(1)).getName());
		ListView list = find(achievements, ListView.class);
		// Headers plus 1 is the second row, "All stars", whose description the detail page must
		// show.
		shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
		shadowOf(Looper.getMainLooper()).idle();
		AchieveDetailContent detail = find(panel.getWindow().getDecorView(), AchieveDetailContent.class);
		assertEquals("Find every star", ((TextView) detail.findViewById(IdRes.achieve_desc)).getText().toString());
	}

	@Test
	public void theDashboardOpensThePlatformHomeOrTheLoginWhenLoggedOut() throws Exception {
		GameHelper.showGameCenterDashBoard();
		assertNotNull(find(panel().getWindow().getDecorView(), UserInfoContent.class));
		// With the logged-in flag cleared, the same call starts the login activity instead of the
		// control centre.
		GlobalConfig.loggedIn = false;
		GameHelper.showGameCenterDashBoard();
		assertEquals("com.nd.commplatform.activity.SNSLoginActivity", shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
