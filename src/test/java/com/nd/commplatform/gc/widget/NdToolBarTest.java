/*
 * Checks the floating toolbar's life on a plain Robolectric activity, while no session exists.
 * After attach() it shows with its button bar open and folds the bar after a few idle seconds. A
 * tap on the icon reopens the bar, and the first button starts SNSLoginActivity. Both detach() and
 * destroy() take it off the window. Time only moves when the test advances the main looper's
 * clock, so each idleFor sets how far the toolbar's delayed steps have run. PlatformServer is
 * served at the start, and LoopbackHost is stopped after each test.
 */
package com.nd.commplatform.gc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.ui.PlatformCore;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LoopbackHost;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class NdToolBarTest {

	@After
	public void stop() {
		// Runs even when an assertion fails, so one test's server does not carry over into the
		// next.
		LoopbackHost.stop();
	}

	@Test
	public void toolBarShowsItsButtonsOpenThePlatformAndHides() throws Exception {
		PlatformServer.serve();
		// With no session, the first button's target is the login page, which the assertion at the
		// end of the tap relies on.
		PlatformCore.getInstance().clearSession();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// as FindSomething.createToolBar: bottom left
		NdToolBar toolBar = NdToolBar.createInstance(activity, 5);
		toolBar.attach();
		// Advances the virtual clock 2 s so the posted showing steps run; without it isShown()
		// would still be false.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(toolBar.isShown());
		// the first showing opens the buttons, then folds them
		assertTrue(toolBar.buttonBar.isShown());
		// Another 5 s, 7 s after attach in all, is enough for the bar to fold again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(toolBar.buttonBar.isShown());
		// a tap on the icon opens them; the first button opens the platform: the login page while logged out
		long now = SystemClock.uptimeMillis();
		// A down at (5,5) and an up at the same point 50 ms later reads as a tap, not a drag, so
		// it toggles the bar instead of moving the icon.
		toolBar.floatView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		toolBar.floatView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(toolBar.buttonBar.isShown());
		// The bar's first child is a group whose first child is the first button.
		ViewGroup firstButton = (ViewGroup) ((ViewGroup) toolBar.buttonBar.getChildAt(0)).getChildAt(0);
		firstButton.getChildAt(0).performClick(); // its label takes the clicks
		assertFalse(toolBar.buttonBar.isShown());
		assertEquals(SNSLoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		toolBar.detach();
		// Lets the posted removal run before the window check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(toolBar.isAttachedToWindow());
		// A second attach followed straight by destroy() must also leave the toolbar detached.
		toolBar.attach();
		toolBar.destroy();
		assertFalse(toolBar.isAttachedToWindow());
	}
}
