package com.nd.commplatform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

import java.io.File;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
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
		if (panel != null) {
			panel.finish();
		}
		LoopbackHost.stop();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	static <T> T find(View view, Class<T> type) {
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
		waitFor(() -> GlobalConfig.hasPayPassword);
		AccountSettingsPage settings = find(panel.getWindow().getDecorView(), AccountSettingsPage.class);
		settings.rememberPasswordCheck.setChecked(false);
		settings.rememberPasswordCheck.performClick();
		assertTrue(AccountStore.isAutoLogin(panel));
	}

	@Test
	public void aboutAndVersionPagesShowTheStandInsProviderAndNewestVersion() throws Exception {
		PlatformServer.newestVersions.put(game.getPackageName(), new String[] {"7", "2", ServerConfig.ADDRESS + "/nd/download/app.apk"});
		NdCommplatform.getInstance().dispatchQuery(0, game);
		Activity panel = panel();
		AccountSecurityPage security = find(panel.getWindow().getDecorView(), AccountSecurityPage.class);
		security.fourthRow.performClick();
		AboutPage about = find(panel.getWindow().getDecorView(), AboutPage.class);
		waitFor(() -> PlatformSettings.providerName.equals(about.copyrightText.getText().toString()));
		security.eighthRow.performClick();
		AppVersionContent version = find(panel.getWindow().getDecorView(), AppVersionContent.class);
		waitFor(() -> version.titleView.getVisibility() == View.VISIBLE);
		assertTrue(version.titleView.getText().toString().contains("7"));
		assertEquals(View.VISIBLE, version.updateButton.getVisibility());
	}

	@Test
	public void initOffersTheStandInsNewerVersionAndDownloadsItToAFile() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		byte[] apk = "the new package".getBytes("UTF-8");
		PlatformSettings.downloads.put("app.apk", apk);
		PlatformServer.newestVersions.put(game.getPackageName(), new String[] {"7", "1", ServerConfig.ADDRESS + "/nd/download/app.apk"});
		NdAppInfo info = new NdAppInfo();
		info.setAppId(100);
		info.setAppName("app-key");
		info.setStatus(1);
		int[] done = {-1};
		NdCommplatform.getInstance().initialize(game, info, new OnInitCompleteListener() {
			protected void onInitComplete(int value) {
				done[0] = value;
			}
		});
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent start = shadowOf(game.getApplication()).getNextStartedService();
		assertEquals(ND2VersionUpdateService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(ND2VersionUpdateService.class, start).create().startCommand(0, 1);
		File file = new File(start.getStringExtra("sdCardPath"));
		waitFor(() -> file.length() == apk.length);
	}
}
