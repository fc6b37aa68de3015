/*
 * Checks what the game's start loads from the platform: the banners on the pause and exit pages,
 * filled from PlatformPromotion's rows, and the update offered when PlatformServer lists a newer
 * version. setUp clears the platform's static holders, as a new process would, adds four promoted
 * apps and starts the server; tearDown clears the same static lists and stops the loopback host.
 * pause(), exit() and openedPage() open a page through GameLogicJNI, read its views and then
 * follow the web page a tap started.
 */
package org.pelvilin.findsomething;

import static com.nd.commplatform.ui.SettingsPagesTest.find;
import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.ui.AdDatabase;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.PageRouter;
import com.nd.commplatform.ui.PrefsHelper;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvilin.findsomething.withRK.ServerConfig;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.LoopbackHost;
import standin.PlatformPromotion;
import standin.PlatformServer;
import standin.PlatformSettings;

/** The 91 platform's parts the game's start loads: the pause and exit pages' banners and the update it offers. */
@RunWith(RobolectricTestRunner.class)
public class PlatformStartTest {
	/**
	 * In the same order as the rows added to PlatformPromotion.apps, so an index in this list is
	 * also the index of the row holding that app's package name.
	 */
	private static final List<String> APPS = List.of("Game One", "Game Two", "Game Three", "Game Four");
	private Activity game;

	@Before
	public void setUp() throws Exception {
		// Clears anything an earlier test left in the platform's static holders.
		newProcess();
		// the game's zone first, the game centre last, as the banners take them
		PlatformPromotion.apps.add(new String[] {"com.example.one", APPS.get(0), "1"});
		PlatformPromotion.apps.add(new String[] {"com.example.two", APPS.get(1), "0"});
		PlatformPromotion.apps.add(new String[] {"com.example.three", APPS.get(2), "0"});
		PlatformPromotion.apps.add(new String[] {"com.example.four", APPS.get(3), "2"});
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PlatformServer.serve();
	}

	@After
	public void tearDown() {
		// PlatformPromotion and PlatformServer hold static state shared between tests, so it is
		// put back here.
		PlatformPromotion.apps.clear();
		PlatformPromotion.mode = 1;
		PlatformServer.newestVersions.clear();
		LoopbackHost.stop();
	}

	/** What a new process starts without: the ad database and the platform's settings held in static fields. */
	private static void newProcess() throws Exception {
		// After this, the next start has to rebuild the ad database and the settings; both classes
		// must declare a field named "instance", or getDeclaredField throws NoSuchFieldException.
		PageRouter.exit();
		for (Class<?> holder : List.of(AdDatabase.class, PrefsHelper.class)) {
			Field instance = holder.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}

	private void start() {
		game = Robolectric.buildActivity(FindSomething.class).setup().get();
	}

	/** The pause page the game's pause button opens: its banner's title, and the banner, closed. */
	private String pause(boolean tap) throws InterruptedException {
		GameLogicJNI.show91Pause();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog page = ShadowDialog.getLatestDialog();
		TextView title = page.findViewById(IdRes.title);
		// The banner's title is filled in after the page shows, so the test waits for non-empty
		// text.
		waitFor(() -> title.length() > 0);
		// Clears earlier starts, so openedPage() reads the intent that this tap starts.
		shadowOf(game).clearNextStartedActivities();
		// a tap on the banner closes the page as its close button does
		(tap ? title : page.findViewById(IdRes.closeButton)).performClick();
		return title.getText().toString();
	}

	/** The exit page the game's exit button opens. */
	private static Dialog exit() {
		GameLogicJNI.showExitAlert();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	/** The web page the platform screen started last shows. */
	private String openedPage() {
		Intent intent = shadowOf(game).getNextStartedActivity();
		Activity panel = Robolectric.buildActivity(SNSControlCenterActivity.class, intent).setup().get();
		// The control-centre screen shows the page in a WebView; the asserts compare the last URL
		// it loaded.
		return shadowOf(find(panel.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
	}

	@Test
	public void successivePausesShowEachListedAppAndANewStartStillShowsThemAndATapOpensTheirPage() throws Exception {
		PlatformPromotion.mode = 3;
		start();
		Set<String> seen = new HashSet<>();
		// Up to 200 pauses, stopping once all four names have been seen; the sleep gives time
		// between pauses for the next app to come up.
		for (int i = 0; i < 200 && seen.size() < APPS.size(); i++) {
			seen.add(pause(false));
			Thread.sleep(20);
		}
		assertEquals(new HashSet<>(APPS), seen);

		// the next start, in a new process, has the stand-in's last list already: it sends no rows
		newProcess();
		start();
		String shown = pause(true);
		assertTrue(shown, APPS.contains(shown));
		// Maps the shown title back to its package name through the shared order of APPS and apps.
		String app = PlatformPromotion.apps.get(APPS.indexOf(shown))[0];
		// A banner tap opens the server's web page for that package under "/nd/web/".
		assertEquals(ServerConfig.ADDRESS + "/nd/web/" + app, openedPage());
	}

	@Test
	public void theExitPageShowsTheGameCentresAppThenATableOfTheListedApps() throws Exception {
		PlatformPromotion.mode = 2;
		start();
		// the game centre's app first, once the stand-in's rows are in; then the table
		String banner = "";
		// Reopens the exit page, at most 200 times, until its banner shows the first app.
		for (int i = 0; i < 200 && !banner.equals(APPS.get(0)); i++) {
			Thread.sleep(20);
			Dialog page = exit();
			banner = ((TextView) page.findViewById(IdRes.bannerText)).getText().toString();
			page.findViewById(IdRes.closeButton).performClick();
		}
		Dialog page = exit();
		Set<String> cells = new HashSet<>();
		// The four cells must hold the four names in any order, so sets are compared.
		for (int cell : new int[] {IdRes.project1, IdRes.project2, IdRes.project3, IdRes.project4}) {
			cells.add(((TextView) page.findViewById(cell).findViewById(IdRes.projectTitle)).getText().toString());
		}
		assertEquals(new HashSet<>(APPS), cells);
		View first = page.findViewById(IdRes.project1);
		String app = PlatformPromotion.apps.get(APPS.indexOf(((TextView) first.findViewById(IdRes.projectTitle)).getText().toString()))[0];
		shadowOf(game).clearNextStartedActivities();
		first.performClick();
		// The cell is tapped before the page is closed, and the asserts expect the web page for
		// that cell's app.
		page.findViewById(IdRes.closeButton).performClick();
		assertEquals(ServerConfig.ADDRESS + "/nd/web/" + app, openedPage());
	}

	@Test
	public void theUpdateTheStartOffersDownloadsToAFileNamedAfterTheStandInsAppName() throws Exception {
		// The served bytes; the downloaded file must end up with the same length.
		byte[] apk = "the new package".getBytes("UTF-8");
		PlatformSettings.downloads.put("app.apk", apk);
		PlatformServer.newestVersions.put(RuntimeEnvironment.getApplication().getPackageName(),
				new String[] {"7", "1", ServerConfig.ADDRESS + "/nd/download/app.apk", "FindSomething"});
		start();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// the answer's app name comes first as its notice, then the update
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		// The first alert's message is the app name from the version row.
		assertEquals("FindSomething", shadowOf(notice).getMessage().toString());
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After the notice is confirmed, the next alert is the update offer, confirmed in turn.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// get() fails the test if the update service was never started.
		Intent update = shadowOf(game.getApplication()).getAllStartedServices().stream()
				.filter(service -> service.getComponent().getClassName().equals(ND2VersionUpdateService.class.getName()))
				.findFirst().get();
		// Robolectric only records a started service, so the service is built and given the
		// recorded intent here.
		Robolectric.buildService(ND2VersionUpdateService.class, update).create().startCommand(0, 1);
		File file = new File(update.getStringExtra("sdCardPath"));
		assertEquals("FindSomething_7.apk", file.getName());
		// The download finishes off the main thread; polls until the file holds every served byte.
		waitFor(() -> file.length() == apk.length);
	}
}
