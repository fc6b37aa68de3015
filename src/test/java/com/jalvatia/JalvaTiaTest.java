package com.jalvatia;

import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jalvatia.listener.AdListener;
import com.jalvatia.listener.CompleteListener;
import com.jalvatia.request.EventAdRequest;
import com.jalvatia.view.EventAdView;
import com.jalvatia.view.FullScreenAdView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AdHosts;
import standin.LoopbackHost;

@RunWith(RobolectricTestRunner.class)
public class JalvaTiaTest {

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	@Test
	public void switchAndDisplayConfigComeFromTheServer() throws Exception {
		AdHosts.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JalvaTia box = JalvaTia.getInstance();
		box.init(activity, "app1", "local", "");
		final CountDownLatch done = new CountDownLatch(2);
		CompleteListener count = new CompleteListener() {
			public void onComplete() {
				done.countDown();
			}
		};
		box.requestSwitchInfo(activity, "app1", "1.0", count);
		box.requestConfig(count);
		assertTrue(done.await(10, TimeUnit.SECONDS));
		assertEquals(60, box.getImpressInterval());
		assertEquals(2, box.scanCount);
		assertEquals(0.7, box.getConfig().getFullTemplateRatio(), 1e-9);
		assertEquals(3, box.getConfig().getNewContentFlag());
	}

	@Test
	public void fullScreenAdIsReceivedInItsWindow() throws Exception {
		AdHosts.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JalvaTia.getInstance().init(activity, "app1", "local", "1.0");
		final StringBuilder events = new StringBuilder();
		FullScreenAdView view = JalvaTia.getInstance().loadFullScreenAd(2, activity, new AdListener() {
			public void onAdReceived() {
				events.append("received ");
			}

			public void onAdOpened() {
				events.append("opened");
			}
		});
		for (int i = 0; i < 200 && events.length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("received opened", events.toString());
		assertTrue(view.isAttachedToWindow());
		assertTrue(AdHosts.requests.get(0), AdHosts.requests.get(0).startsWith("/mrg/full/?"));
	}

	@Test
	public void anEventAdLoadedWhileOneShowsReplacesItAndHidesOnItsOwnTime() throws Exception {
		AdHosts.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JalvaTia.getInstance().init(activity, "app1", "local", "1.0");
		EventAdView view = new EventAdView(activity);
		activity.setContentView(view);
		view.setDisplayInterval(15);
		final StringBuilder events = new StringBuilder();
		view.setAdListener(new AdListener() {
			public void onAdShown() {
				events.append("shown ");
			}

			public void onAdHidden() {
				events.append("hidden ");
			}
		});
		view.loadAd(new EventAdRequest(activity, "level"));
		waitFor(() -> events.toString().equals("shown "));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		view.loadAd(new EventAdRequest(activity, "level"));
		waitFor(() -> events.toString().equals("shown shown "));
		assertEquals(1, view.getChildCount());
		// the first ad's 15 seconds are over, the second's not
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals("shown shown ", events.toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals("shown shown hidden ", events.toString());
		assertEquals(0, view.getChildCount());
	}
}
