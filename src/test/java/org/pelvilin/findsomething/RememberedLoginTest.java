/*
 * Logs in at one start and turns auto-login on, then runs the next start in a separate JVM that
 * has only a copy of the first start's data directory. The outer test starts the local servers,
 * logs in through the login activity, turns auto-login on from the account centre and launches a
 * child JVM that runs NextStart. It waits until PlatformAccounts counts a second login, only then
 * puts unread counts on the server, and requires the child to exit 0. NextStart copies the data
 * directory, starts the app and checks that it logged in without the login screen and that the
 * unread total appears in the notice and in the toolbar's tip.
 */
package org.pelvilin.findsomething;

import static com.nd.commplatform.ui.SettingsPagesTest.find;
import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.pelvilin.findsomething.GameStartTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.gc.widget.NdToolBar;
import com.nd.commplatform.service.NdNewMessageNotification;
import com.nd.commplatform.ui.CartBadgeView;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.ItemTipView;
import com.nd.commplatform.ui.StringRes;
import com.nd.commplatform.ui.ToolBarLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.LoopbackHost;
import standin.PlatformAccounts;
import standin.PlatformServer;

/**
 * A login remembered at one start logs in by itself at the next start, a new process (a JVM of its
 * own) that has only what the first left in the app's storage; a message that the stand-in then
 * holds raises the new-message notice and the toolbar's tip.
 */
@RunWith(RobolectricTestRunner.class)
public class RememberedLoginTest {

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	/** The views that the app shows in windows of their own (the toolbar's, the notice's). */
	static List<View> windows(Context context) {
		// Lists the views that were added straight to the window manager, where the toolbar and
		// the notice put theirs.
		ShadowWindowManagerImpl manager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
		return manager.getViews();
	}

	/** Lets time pass on the device's clock, running what falls due. */
	static boolean passed(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
		// Always true, so it can be chained with && inside a waitFor condition and advance device
		// time on every poll.
		return true;
	}

	static Activity start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Returns whatever the logo activity starts, normally the game activity.
		return next(Robolectric.buildActivity(LauchActivity.class).setup().get());
	}

	@Test
	public void aLoginWithAutoLoginOnLogsInAtTheNextStartWhereANewMessageRaisesTheNoticeAndTheTip() throws Exception {
		// The account registry is static, so it is reset before the one account is added.
		PlatformAccounts.reset();
		PlatformAccounts.add("player1", "secret1");
		GameStartTest.serve();
		Activity game = start();
		Activity login = next(game);
		assertEquals(SNSLoginActivity.class, login.getClass());
		((EditText) login.findViewById(IdRes.account_input)).setText("player1");
		((EditText) login.findViewById(IdRes.password_input)).setText("secret1");
		// The asserts treat the click on forget_button as the one that submits the login; the
		// platform becomes ready once the login completes.
		login.findViewById(IdRes.forget_button).performClick();
		waitFor(() -> NdCommplatform.getInstance().isReady());
		// the toolbar's last button opens the account centre; its settings row turns the auto-login on
		ViewGroup buttons = (ViewGroup) ((ViewGroup) windows(game).stream().filter(view -> view instanceof ToolBarLayout)
				.findFirst().get()).getChildAt(0);
		((ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1)).getChildAt(0).performClick();
		Activity centre = next(game);
		centre.findViewById(IdRes.security_second).performClick();
		// The settings page loads after the tap, so the check box is polled for.
		waitFor(() -> centre.findViewById(IdRes.settings_check) != null);
		CheckBox autoLogin = (CheckBox) centre.findViewById(IdRes.settings_check);
		autoLogin.performClick();
		assertTrue(autoLogin.isChecked());

		// Collects the child's output, which becomes the failure message if the child exits
		// non-zero.
		File log = File.createTempFile("next-start", ".log");
		// Same java binary, classpath and library path as this JVM; the storage property hands the
		// first start's data directory to NextStart.
		Process nextStart = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Djava.library.path=" + System.getProperty("java.library.path"), "-Drobolectric.usePreinstrumentedJars=false",
				"-Dstorage=" + game.getDataDir(), JUnitCore.class.getName(), NextStart.class.getName())
				.redirectErrorStream(true).redirectOutput(log).start();
		// Up to 6000 rounds of 20 ms, about two minutes, until the second login is counted or the
		// child exits.
		for (int i = 0; i < 6000 && PlatformAccounts.logins < 2 && nextStart.isAlive(); i++) {
			Thread.sleep(20);
		}
		// the next start has logged in with the secret it kept: then a message and a system message come
		PlatformServer.unread.put(PlatformAccounts.accounts.get("player1").uin, new int[] {2, 1});
		int exit = nextStart.waitFor();
		// A non-zero exit means NextStart failed, and its log is shown.
		assertEquals(new String(Files.readAllBytes(log.toPath()), "UTF-8"), 0, exit);
		// Exactly two logins: the one typed here and the child's automatic one.
		assertEquals(2, PlatformAccounts.logins);
	}

	/** The start of the new-message notice that the app asked for, if it did. */
	static Intent noticeStarted(Activity game) {
		// Returns null rather than failing, so waitFor can keep polling until the service has been
		// started.
		return shadowOf(game.getApplication()).getAllStartedServices().stream()
				.filter(started -> started.getComponent().getClassName().equals(NdNewMessageNotification.class.getName())).findFirst().orElse(null);
	}

	/** The next start, in the JVM that the test above starts, on the storage that the first start left. */
	@RunWith(RobolectricTestRunner.class)
	public static class NextStart {

		@Test
		public void logsInWithoutTheLoginPageAndShowsTheNewMessages() throws Exception {
			// Directory given by the parent JVM through the storage system property.
			Path from = new File(System.getProperty("storage")).toPath();
			Path to = RuntimeEnvironment.getApplication().getDataDir().toPath();
			// Files.walk lists a directory before its contents, so every folder is created before
			// the files inside it are copied.
			try (Stream<Path> files = Files.walk(from)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					Path copy = to.resolve(from.relativize(file));
					if (Files.isDirectory(file)) {
						Files.createDirectories(copy);
					} else {
						Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
					}
				}
			}
			Activity game = start();
			// the login that the start runs by itself ends by starting the new-message notice
			waitFor(() -> passed(Duration.ofSeconds(1)) && noticeStarted(game) != null);
			assertTrue(NdCommplatform.getInstance().isReady());
			// Drains every started intent; none may be the login activity.
			for (Intent started; (started = shadowOf(game).getNextStartedActivity()) != null;) {
				assertNotEquals(SNSLoginActivity.class.getName(), started.getComponent().getClassName());
			}

			// the game is the task on top: the notice polls the unread counts
			ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
			task.baseActivity = game.getComponentName();
			// The asserts expect the notice's poll to read unread counts once the game is the base
			// of the only running task.
			shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(task));
			NdNewMessageNotification notice = Robolectric.buildService(NdNewMessageNotification.class, noticeStarted(game)).create().startCommand(0, 1).get();
			waitFor(() -> windows(notice).stream().anyMatch(view -> view.findViewById(IdRes.newMessageTipText) != null));
			TextView noticeText = windows(notice).stream().map(view -> (TextView) view.findViewById(IdRes.newMessageTipText))
					.filter(view -> view != null).findFirst().get();
			// 2 messages + 1 system message = 3 in the notice text.
			assertEquals(notice.getString(StringRes.newMessageCountFormat, 3), noticeText.getText().toString());

			// a tap on the toolbar asks for its message tip
			View icon = find(windows(game).stream().filter(view -> view instanceof NdToolBar).findFirst().get(), CartBadgeView.class);
			long now = SystemClock.uptimeMillis();
			// A down and, 50 ms later, an up at the same point make a tap on the toolbar's badge
			// view.
			icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
			icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
			TextView tip = find(windows(game).stream().filter(view -> view instanceof ItemTipView).findFirst().get(), TextView.class);
			// The tip has to become shown and contain the same unread total of 3.
			waitFor(() -> passed(Duration.ofSeconds(1)) && tip.isShown() && tip.getText().toString().contains("3"));
			// Robolectric does not destroy a service it built, so the notice is destroyed here.
			notice.onDestroy();
		}
	}
}
