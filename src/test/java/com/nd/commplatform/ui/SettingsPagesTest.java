package com.nd.commplatform.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdAppInfo;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LoopbackHost;
import standin.PlatformServer;
import standin.PlatformSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
	private Activity game;

	@Before
	public void setUp() throws Exception {
		PlatformSettings.reset();
		PlatformServer.serve();
		game = Robolectric.setupActivity(Activity.class);
		NdAppInfo info = new NdAppInfo();
		info.setAppId(100);
		info.setAppName("app-key");
		info.context = game;
		NdCommplatform.getInstance().dispatchAppInfo(0, info);
		GlobalConfig.loggedIn = true;
		GlobalConfig.uin = "100001";
		GlobalConfig.sessionId = "S100001";
	}

	@After
	public void tearDown() {
		LoopbackHost.stop();
	}

	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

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
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertNotNull(intent);
		return Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup().get();
	}

	@Test
	public void settingsOpenWithTheStandInsPermissionsAndTheRememberedLoginIsSaved() throws Exception {
		PlatformSettings.permissions.put("", new String[] {"1", "0", "1"});
		NdCommplatform.getInstance().dispatchQuery(0, game);
		Activity panel = panel();
		AccountSecurityPage security = find(panel.getWindow().getDecorView(), AccountSecurityPage.class);
		security.secondRow.performClick();
		waitFor(() -> GlobalConfig.hasPayPassword);
		AccountSettingsPage settings = find(panel.getWindow().getDecorView(), AccountSettingsPage.class);
		settings.rememberPasswordCheck.setChecked(false);
		settings.rememberPasswordCheck.performClick();
		assertTrue(AccountStore.isAutoLogin(panel));
	}
}
