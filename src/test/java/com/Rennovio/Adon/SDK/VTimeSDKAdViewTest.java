package com.Rennovio.Adon.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvilin.findsomething.withRK.ServerConfig;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdHosts;
import standin.LoopbackHost;

@RunWith(RobolectricTestRunner.class)
public class VTimeSDKAdViewTest {

	final StringBuilder events = new StringBuilder();

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	private Activity request() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		VTimeSDKAdView view = new VTimeSDKAdView(activity);
		view.setVTimeSDKListenr(new VTimeSDKAdListener() {
			public void onAdLoaded(VTimeSDKAdView v) { events.append("loaded"); }
			public void onAdFailed(VTimeSDKAdView v) { events.append("failed"); }
			public void onAdClicked(VTimeSDKAdView v) { events.append("clicked"); }
			public void onAdClosed(VTimeSDKAdView v) { events.append("closed"); }
		});
		view.init(activity, "standin-key", "standin-secret");
		for (int i = 0; i < 200 && events.length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void adOpensTheWebAdScreenOnTheServedPage() throws Exception {
		AdHosts.serve();
		Activity activity = request();
		assertEquals("loaded", events.toString());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(VTimeSDKAdWebInApp.class.getName(), started.getComponent().getClassName());
		VTimeSDKAdWebInApp screen = Robolectric.buildActivity(VTimeSDKAdWebInApp.class, started).setup().get();
		WebView web = (WebView) screen.findViewById(2001);
		assertEquals(ServerConfig.ADDRESS + "/ads/page.html", shadowOf(web).getLastLoadedUrl());
		// the web view loads the page: the screen does not fetch it itself as well
		assertFalse(AdHosts.requests.contains("/ads/page.html"));
	}

	@Test
	public void theWebAdScreenStartedWithoutAPageCloses() throws Exception {
		Intent started = new Intent(RuntimeEnvironment.getApplication(), VTimeSDKAdWebInApp.class).putExtra("width", 300);
		// finishing in onCreate, the screen is destroyed without being started
		assertTrue(Robolectric.buildActivity(VTimeSDKAdWebInApp.class, started).create().destroy().get().isFinishing());
	}

	@Test
	public void failedRequestReportsTheAdAsFailed() throws Exception {
		AdHosts.serve();
		LoopbackHost.serve("/vtime/ad", ex -> {
			ex.sendResponseHeaders(500, -1);
			ex.close();
		});
		request();
		assertEquals("failed", events.toString());
	}
}
