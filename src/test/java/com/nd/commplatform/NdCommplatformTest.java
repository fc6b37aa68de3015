package com.nd.commplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.ui.AdDatabase;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.ui.PlatformCore;
import com.nd.commplatform.ui.SettingsPagesTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.pelvilin.findsomething.GameHelper;
import org.pelvilin.findsomething.GameLogic;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.LoopbackHost;
import standin.PlatformAccounts;
import standin.PlatformPromotion;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class NdCommplatformTest {

	@After
	public void stop() {
		LoopbackHost.stop();
		PlatformPromotion.apps.clear();
		PlatformPromotion.mode = 1;
	}

	private static void waitFor(List<?> list) throws InterruptedException {
		for (int i = 0; i < 200 && list.isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
	}

	/** The game's app info, as FindSomething hands it to the platform. */
	public static NdAppInfo appInfo(Activity game) {
		NdAppInfo appInfo = new NdAppInfo();
		appInfo.setContext(game);
		appInfo.setAppId(109072);
		appInfo.setAppName("YOUR_ND_APP_KEY");
		appInfo.setStatus(1);
		return appInfo;
	}

	public static void initialize(Activity game) {
		NdCommplatform.getInstance().initialize(game, appInfo(game), new OnInitCompleteListener() {
			protected void onInitComplete(int value) {
			}
		});
	}

	@Test
	public void initializeRunsTheVersionCheckAndReportsItsResult() throws Exception {
		PlatformServer.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PlatformServer.newestVersions.put(activity.getPackageName(), new String[] {"2", "2", "http://127.0.0.1:8860/nd/download/app.apk"});
		NdAppInfo appInfo = appInfo(activity);
		NdCommplatform.getInstance().performAction(1);
		List<Integer> codes = new ArrayList<>();
		assertEquals(0, NdCommplatform.getInstance().initialize(activity, appInfo, new OnInitCompleteListener() {
			protected void onInitComplete(int value) {
				codes.add(value);
			}
		}));
		for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// the stand-in knows version 2: the update may be taken; declining it completes the init
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(codes);
		assertEquals(List.of(0), codes);
		assertEquals(-5, NdCommplatform.getInstance().initialize(activity, new NdAppInfo(), null));
	}

	@Test
	public void dispatchActionWhileLoggedOutOpensTheLoginPage() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		initialize(activity);
		PlatformCore.getInstance().clearSession();
		assertEquals(0, NdCommplatform.getInstance().dispatchAction(0, activity));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SNSLoginActivity.class.getName(), intent.getComponent().getClassName());
		SNSLoginActivity login = Robolectric.buildActivity(SNSLoginActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(login.findViewById(IdRes.loginButtonId).isShown());
	}

	@Test
	public void pausePageShowsAndItsCloseButtonResumes() throws Exception {
		PlatformServer.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GameLogic.is91Market = true;
		GameHelper.show91PauseWithCtx(activity);
		Dialog pause = ShadowDialog.getLatestDialog();
		assertTrue(pause.isShowing());
		pause.findViewById(IdRes.closeButton).performClick();
		assertFalse(pause.isShowing());
	}

	@Test
	public void pausePageBannerListsTheStandInsApps() throws Exception {
		PlatformServer.serve();
		PlatformPromotion.apps.add(new String[] {"com.example.one", "Game One", "1"});
		PlatformPromotion.apps.add(new String[] {"com.example.two", "Game Two", "2"});
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		initialize(activity);
		SettingsPagesTest.waitFor(() -> AdDatabase.getInstance(activity).getLatestRecord() != null);
		GameLogic.is91Market = true;
		// the banner shows the game's zone app, then, once that was seen, the game centre's
		for (String app : List.of("Game One", "Game Two")) {
			GameHelper.show91PauseWithCtx(activity);
			Dialog pause = ShadowDialog.getLatestDialog();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(app, ((TextView) pause.findViewById(IdRes.title)).getText().toString());
			pause.findViewById(IdRes.closeButton).performClick();
		}
	}

	@Test
	public void exitPageShowsAndItsButtonsStayOrExit() throws Exception {
		PlatformServer.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> exits = new ArrayList<>();
		class Exit extends NdPageCallbackListener.OnExitCompleteListener {
			Exit() {
				super(activity);
			}

			public void onExit() {
				exits.add("exit");
			}
		}
		NdCommplatform.getInstance().setExitListener(new Exit());
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		exit.findViewById(IdRes.closeButton).performClick();
		assertFalse(exit.isShowing());
		assertTrue(exits.isEmpty());
		NdCommplatform.getInstance().setExitListener(new Exit());
		exit = ShadowDialog.getLatestDialog();
		exit.findViewById(IdRes.actionButton).performClick();
		assertFalse(exit.isShowing());
		assertEquals(List.of("exit"), exits);
	}

	@Test
	public void exitPageBannerShowsTheStandInsApps() throws Exception {
		PlatformServer.serve();
		PlatformPromotion.apps.add(new String[] {"com.example.one", "Game One", "1"});
		PlatformPromotion.apps.add(new String[] {"com.example.two", "Game Two", "2"});
		PlatformPromotion.mode = 3;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		initialize(activity);
		SettingsPagesTest.waitFor(() -> AdDatabase.getInstance(activity).getFirstMessage() != null);
		// the first app, then, once that game centre app was seen, the last one (the stand-in's mode 3)
		for (String app : List.of("Game One", "Game Two")) {
			NdCommplatform.getInstance().setExitListener(new NdPageCallbackListener.OnExitCompleteListener(activity) {
				public void onExit() {
				}
			});
			Dialog exit = ShadowDialog.getLatestDialog();
			TextView banner = exit.findViewById(IdRes.bannerText);
			SettingsPagesTest.waitFor(() -> app.equals(banner.getText().toString()));
			exit.findViewById(IdRes.closeButton).performClick();
		}
	}

	@Test
	public void exitPageWithFewerThanFourAppsToPickShowsOneInsteadOfTheTable() throws Exception {
		PlatformServer.serve();
		PlatformPromotion.apps.add(new String[] {"com.example.one", "Game One", "1"});
		PlatformPromotion.apps.add(new String[] {"com.example.two", "Game Two", "0"});
		PlatformPromotion.apps.add(new String[] {"com.example.three", "Game Three", "0"});
		PlatformPromotion.apps.add(new String[] {"com.example.four", "Game Four", "0", "0"});
		PlatformPromotion.mode = 2;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		initialize(activity);
		SettingsPagesTest.waitFor(() -> AdDatabase.getInstance(activity).getFirstMessage() != null);
		// once the game's zone app was seen, the table's random pick reaches only three apps (the
		// fourth has no weight), too few for the table: the page shows the first app again
		for (int i = 0; i < 2; i++) {
			NdCommplatform.getInstance().setExitListener(new NdPageCallbackListener.OnExitCompleteListener(activity) {
				public void onExit() {
				}
			});
			Dialog exit = ShadowDialog.getLatestDialog();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.GONE, exit.findViewById(IdRes.projectTable).getVisibility());
			assertEquals("Game One", ((TextView) exit.findViewById(IdRes.bannerText)).getText().toString());
			exit.findViewById(IdRes.closeButton).performClick();
		}
	}

	@Test
	public void loginGoesThroughTheAccountPageThenDispatchActionOpensTheControlCenter() throws Exception {
		PlatformServer.serve();
		PlatformAccounts.add("player1", "secret1");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NdCommplatform.getInstance().dispatchAppInfo(0, appInfo(activity));
		List<Integer> codes = new ArrayList<>();
		NdMiscCallbackListener.OnLoginProcessListener listener = new NdMiscCallbackListener.OnLoginProcessListener() {
			public void onLoginProcess(int code) {
				codes.add(code);
			}
		};
		PlatformCore.getInstance().clearSession();
		NdCommplatform.getInstance().login(activity, listener);
		SNSLoginActivity login = Robolectric.buildActivity(SNSLoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// back closes the login page: the login is cancelled
		login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(login.isFinishing());
		assertEquals(List.of(-12), codes);
		codes.clear();
		NdCommplatform.getInstance().login(activity, listener);
		login = Robolectric.buildActivity(SNSLoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) login.findViewById(IdRes.account_input)).setText("player1");
		((EditText) login.findViewById(IdRes.password_input)).setText("secret1");
		login.findViewById(IdRes.forget_button).performClick();
		waitFor(codes);
		assertEquals(List.of(0), codes);
		assertTrue(NdCommplatform.getInstance().isReady());
		if (PageRouter.getCurrentActivity() != null) {
			PageRouter.getCurrentActivity().finish(); // no platform screen is open
		}
		NdCommplatform.getInstance().dispatchAction(0, activity);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SNSControlCenterActivity.class.getName(), intent.getComponent().getClassName());
		SNSControlCenterActivity center = Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(center.isFinishing());
	}
}
