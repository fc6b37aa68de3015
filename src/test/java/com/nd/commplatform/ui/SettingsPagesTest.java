/*
 * Covers the settings, about, version, feedback and web pages, and holds the loggedIn, waitFor and
 * find helpers the other page tests import. Each test calls an NdCommplatform entry point on a
 * game activity, and panel turns the intent it started into an SNSControlCenterActivity. waitFor
 * then polls while background loads against PlatformServer finish on the main looper. setUp clears
 * PlatformSettings and any open platform screen and logs in uin 100001 for app 100.
 */
package com.nd.commplatform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.gc.activity.ForumActivity;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.pelvilin.findsomething.withRK.ServerConfig;

import standin.LoopbackHost;
import standin.PlatformServer;
import standin.PlatformSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
	private Activity game;
	private Activity panel;

	@Before
	public void setUp() throws Exception {
		PlatformSettings.reset();
		// PageRouter keeps its current activity statically across tests, so one left by an earlier
		// test is finished first.
		if (PageRouter.getCurrentActivity() != null) {
			PageRouter.getCurrentActivity().finish();
		}
		PlatformServer.serve();
		game = Robolectric.setupActivity(Activity.class);
		loggedIn(game, 100, "100001");
	}

	@After
	public void tearDown() {
		if (panel != null) {
			panel.finish();
		}
		LoopbackHost.stop();
	}

	/** Hands the platform the app's info from game, with uin logged in as a login leaves it. */
	public static void loggedIn(Activity game, int appId, String uin) {
		NdAppInfo info = new NdAppInfo();
		info.setAppId(appId);
		info.setAppName("app-key");
		info.context = game;
		NdCommplatform.getInstance().dispatchAppInfo(0, info);
		// These fields set the logged-in state directly. The session id is "S" plus the uin, so
		// uin 100001 gives "S100001", which the forum test expects in its URL.
		GlobalConfig.loggedIn = true;
		GlobalConfig.uin = uin;
		GlobalConfig.sessionId = "S" + uin;
	}

	/**
	 * Polls up to 750 rounds with a 20 ms real sleep in each, about 15 seconds. The sleep gives
	 * background threads time to run, and the idle delivers what they post to the main looper. A
	 * final idle and assertTrue fail the test if the condition is still false.
	 */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Depth-first search in child order that checks the view itself first and returns the first
	 * match of the type, or null if there is none.
	 */
	public static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The platform screen the last call started. */
	private Activity panel() {
		// getNextStartedActivity consumes the intent it returns. A null here means the entry point
		// started no platform screen.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertNotNull(intent);
		panel = Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup().get();
		return panel;
	}

	@Test
	public void settingsOpenWithTheStandInsPermissionsAndTheRememberedLoginIsSaved() throws Exception {
		PlatformSettings.permissions.put("", new String[] {"1", "0", "1"});
		NdCommplatform.getInstance().dispatchQuery(0, game);
		Activity panel = panel();
		AccountSecurityPage security = find(panel.getWindow().getDecorView(), AccountSecurityPage.class);
		security.secondRow.performClick();
		// The second security row opens the settings page; hasPayPassword turning true is how the
		// test knows its load has finished.
		waitFor(() -> GlobalConfig.hasPayPassword);
		AccountSettingsPage settings = find(panel.getWindow().getDecorView(), AccountSettingsPage.class);
		// Unchecking first means the click toggles the box back on, so the handler saves the
		// remembered login that isAutoLogin then reads.
		settings.rememberPasswordCheck.setChecked(false);
		settings.rememberPasswordCheck.performClick();
		assertTrue(AccountStore.isAutoLogin(panel));
	}

	@Test
	public void theSettingsPageDropsItsBusyIndicatorOnceThePermissionsAreIn() throws Exception {
		NdCommplatform.getInstance().dispatchQuery(0, game);
		Activity panel = panel();
		find(panel.getWindow().getDecorView(), AccountSecurityPage.class).secondRow.performClick();
		AccountSettingsPage settings = find(panel.getWindow().getDecorView(), AccountSettingsPage.class);
		String on = panel.getString(StringRes.autoLoginOn);
		String off = panel.getString(StringRes.autoLoginOff);
		// Either status text means the load has finished; only the hidden loading view is
		// asserted, not which state was loaded.
		waitFor(() -> on.equals(settings.statusText.getText().toString()) || off.equals(settings.statusText.getText().toString()));
		assertEquals(View.GONE, settings.findViewById(IdRes.loadingView).getVisibility());
	}

	@Test
	public void aboutAndVersionPagesShowTheStandInsProviderAndNewestVersion() throws Exception {
		// Keyed by the game's package name; the version page is expected to show "7" in its title
		// and an update button.
		PlatformServer.newestVersions.put(game.getPackageName(), new String[] {"7", "2", ServerConfig.ADDRESS + "/nd/download/app.apk"});
		NdCommplatform.getInstance().dispatchQuery(0, game);
		Activity panel = panel();
		AccountSecurityPage security = find(panel.getWindow().getDecorView(), AccountSecurityPage.class);
		security.fourthRow.performClick();
		AboutPage about = find(panel.getWindow().getDecorView(), AboutPage.class);
		waitFor(() -> PlatformSettings.providerName.equals(about.copyrightText.getText().toString()));
		assertEquals(panel.getString(R.string.app_name), ((TextView) about.findViewById(IdRes.about_app_name)).getText().toString());
		// The security page is still referenced after About opened, and its eighth row opens the
		// version page.
		security.eighthRow.performClick();
		AppVersionContent version = find(panel.getWindow().getDecorView(), AppVersionContent.class);
		waitFor(() -> version.titleView.getVisibility() == View.VISIBLE);
		assertTrue(version.titleView.getText().toString().contains("7"));
		assertEquals(View.VISIBLE, version.updateButton.getVisibility());
	}

	/** The game's init call, with the update check; the result it completes with goes in [0]. */
	private int[] initialize() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		NdAppInfo info = new NdAppInfo();
		info.setAppId(100);
		info.setAppName("app-key");
		info.setStatus(1);
		// A one-element array lets the anonymous listener hand its result back; -1 means it has
		// not completed yet.
		int[] done = {-1};
		NdCommplatform.getInstance().initialize(game, info, new OnInitCompleteListener() {
			protected void onInitComplete(int value) {
				done[0] = value;
			}
		});
		return done;
	}

	@Test
	public void feedbackListsTheStandInsThreadsSendsAnEntryAndRefusesAShortOne() throws Exception {
		// One feedback type and one menu entry are served for the feedback pages.
		PlatformSettings.types.put(3, "游戏问题");
		PlatformSettings.menu.add(new Object[] {"常见问题", 1, "faq"});
		NdCommplatform.getInstance().queryStatus(game);
		Activity panel = panel();
		FeedbackListContent feedback = find(panel.getWindow().getDecorView(), FeedbackListContent.class);
		waitFor(() -> feedback.adapter.getCount() == 1);
		// These two static calls switch pages directly; the idle applies the switch before the
		// form is searched for.
		ViewController.openMainPage();
		SubmitFragment.openContact();
		shadowOf(Looper.getMainLooper()).idle();
		SubmitFragment submit = find(panel.getWindow().getDecorView(), SubmitFragment.class);
		waitFor(() -> submit.adapter != null);
		// The first contact text is refused with the contactTooShort toast and sends nothing; the
		// longer one below goes through.
		submit.contactInput.setText("too short");
		submit.phoneInput.setText("138-0000-0000");
		submit.sendButton.performClick();
		assertEquals(panel.getString(R.string.contactTooShort), ShadowToast.getTextOfLatestToast());
		submit.contactInput.setText("the game stops at the third level");
		submit.sendButton.performClick();
		// The sent text becomes the first message of a new thread on the server.
		waitFor(() -> PlatformSettings.threads.size() == 1);
		assertEquals("the game stops at the third level", PlatformSettings.threads.get(0).messages.get(0)[0]);
		// The thread list is looked up again on each poll because the page in the window changes
		// after the send.
		waitFor(() -> {
			ViewController threads = find(panel.getWindow().getDecorView(), ViewController.class);
			return threads != null && threads.items != null && threads.items.size() == 1;
		});
	}

	@Test
	public void initWithoutANewerVersionCompletesWithoutAnOffer() throws Exception {
		int[] done = initialize();
		waitFor(() -> {
			// idleFor moves the looper clock forward a second each round, so delayed posts from
			// initialize run; plain idle runs only what is already due.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return done[0] == 0;
		});
		// No alert dialog means the update check offered nothing.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void openPageAndTheForumLoadTheLoopbackPages() throws Exception {
		String news = ServerConfig.ADDRESS + "/nd/web/news";
		// A return of 0 means openPage accepted the address, which the web page then loads
		// unchanged.
		assertEquals(0, NdCommplatform.getInstance().openPage(game, news));
		Activity panel = panel();
		assertNotNull(find(panel.getWindow().getDecorView(), WebPageContent.class));
		assertEquals(news, shadowOf(find(panel.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
		// The forum URL carries the session id and app id that loggedIn set: "S100001" and 100.
		NdCommplatform.getInstance().queryStatusWithArg(game, 0);
		Intent forum = shadowOf(game).getNextStartedActivity();
		Activity bbs = Robolectric.buildActivity(ForumActivity.class, forum).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		String loaded = shadowOf(find(bbs.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
		assertTrue(loaded, loaded.startsWith(ServerConfig.ADDRESS + "/nd/web/bbs?SessionId=S100001&appID=100"));
	}
}
