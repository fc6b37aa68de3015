/*
 * Walks the launch sequence under Robolectric with every local server running: the logo activity,
 * the FindSomething activity it starts, the init dialog that activity shows, and the login
 * activity started after that. next() stands in for the passage of time, advancing the main looper
 * until a screen has been started, and print() dumps each screen's visible view tree to standard
 * output. The static helpers are shared with RememberedLoginTest.
 */
package org.pelvilin.findsomething;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.nd.commplatform.activity.SNSLoginActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.AdHosts;
import standin.GameCenterSwitchHost;
import standin.LoopbackHost;
import standin.PayHost;
import standin.PlatformServer;
import standin.SocialServers;

/**
 * The program's start (README): LauchActivity (logo), then FindSomething, whose onCreate starts each
 * SDK on its stand-in, then the 91 platform's login page that the init opens; prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	static void print(String screen, View view) {
		System.out.println("[" + screen + "]");
		print(view, "  ");
	}

	static void print(View view, String indent) {
		// Invisible and gone views are skipped together with all of their children.
		if (view.getVisibility() != View.VISIBLE) return;
		// Only TextViews (and their subclasses) add their text, in quotes.
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}

	/** Runs the main looper for a while, as the device's time passes, then opens the screen started last, if any. */
	static Activity next(Activity from) throws Exception {
		Intent next = null;
		// Up to 100 rounds of 100 ms of device time, so 10 s in all; the 20 ms real sleep lets
		// replies on other threads land between rounds.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(from).getNextStartedActivity();
		}
		// Returns null instead of failing when nothing was started, leaving that check to the
		// caller.
		return next == null ? null
				: Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
	}

	/** The stand-ins the start reaches, serving on this machine. */
	static void serve() throws Exception {
		// Every server the start reaches must be up before the logo activity is built.
		PlatformServer.serve();
		AdHosts.serve();
		SocialServers.start();
		PayHost.start();
		GameCenterSwitchHost.serve(1, "local");
	}

	@Test
	public void logoOpensTheGameWhichStartsTheSdks() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		serve();

		Activity logo = Robolectric.buildActivity(LauchActivity.class).setup().get();
		print("logo", logo.getWindow().getDecorView());
		Activity game = next(logo);
		assertEquals(FindSomething.class, game.getClass());
		// The Cocos2dx instance field must point at the game activity.
		assertEquals(game, Cocos2dxActivity.instance);
		print("game", game.getWindow().getDecorView());
		// The latest dialog at this point is the platform's init dialog.
		Dialog init = ShadowDialog.getLatestDialog();
		print("game: 91 platform init", init.getWindow().getDecorView());
		Activity login = next(game);
		// The init dialog must be closed by the time the login activity opens.
		assertFalse(init.isShowing());
		assertEquals(SNSLoginActivity.class, login.getClass());
		print("91 platform login", login.getWindow().getDecorView());
	}
}
