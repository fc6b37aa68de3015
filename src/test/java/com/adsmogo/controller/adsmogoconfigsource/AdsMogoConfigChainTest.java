/*
 * Robolectric test of the interstitial's config chain: creating AdsMogoInterstitial fetches its
 * config, which must end up in the in-memory map and in the ROM store before show puts up a
 * dialog.
 */
package com.adsmogo.controller.adsmogoconfigsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adsmogo.interstitial.AdsMogoInterstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AdHosts;
import standin.LoopbackHost;

@RunWith(RobolectricTestRunner.class)
public class AdsMogoConfigChainTest {

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	@Test
	public void configFromTheServiceIsKeptThenTheAdShows() throws Exception {
		AdHosts.serve();
		AdsMogoConfigCenter.ramConfigMap.clear(); // a new run of the app: the game's start may have filled it
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdsMogoInterstitial ad = new AdsMogoInterstitial(activity, "", true);
		// Waits up to 100 polls of 50 ms, about 5 s.
		for (int i = 0; i < 100 && !ad.isReady(); i++) {
			Thread.sleep(50);
		}
		assertTrue(ad.isReady());
		AdsMogoConfigCenter center = ad.getAdsMogoConfigCenter();
		// The memory key is the ad type followed by the locale, and the leading "" makes it a
		// string concatenation.
		assertTrue(AdsMogoConfigCenter.ramConfigMap.containsKey("" + center.getAdType() + center.getLocale()));
		// The stored ROM copy must carry timeStamp "1", showing that the config was also
		// persisted.
		assertEquals("1", com.adsmogo.adapters.AdsMogoRomAdapter.loadRomConfig(activity, "",
				center.getAdType() + "", center.getLocale()).getExtra().timeStamp);
		ad.show();
		// Idling the main looper lets queued UI work run before the dialog check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
