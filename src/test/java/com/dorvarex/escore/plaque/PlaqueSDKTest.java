package com.dorvarex.escore.plaque;

import static com.nd.commplatform.ui.SettingsPagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.Map;

import com.dorvarex.escore.sdk.util.DeviceUtil;
import com.dorvarex.escore.sdk.widget.TaskCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AdHosts;
import standin.LoopbackHost;

@RunWith(RobolectricTestRunner.class)
public class PlaqueSDKTest {

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	@Test
	public void firstShowInitialisesThenShowsTheListedAd() throws Exception {
		AdHosts.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals("插屏加载成功!", show(activity));
		assertTrue(PlaqueManager.dialog.isShowing());
		assertEquals("standin-uuid", DeviceUtil.getUuid(activity));
		assertEquals(Integer.valueOf(1), PlaqueManager.displayInfo.adId);
		assertTrue(AdHosts.requests.toString(), AdHosts.requests.contains("/ads/image.png"));
	}

	@Test
	public void aShowAfterAFailedPreloadReportsTheFailureInsteadOfAnEmptyAd() throws Exception {
		AdHosts.serve();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals("插屏加载成功!", show(activity));
		// the ad host goes away: the preloaded ad still shows, the next preload fails
		LoopbackHost.stop();
		assertEquals("插屏加载成功!", show(activity));
		assertEquals("failed 400", show(activity));
	}

	private static String show(Activity activity) throws Exception {
		final String[] shown = new String[1];
		PlaqueSDK.getInstance(activity, new TaskCallback() {
			public void onStatusChanged(int taskId, int state, int userData, String statusText) {
				shown[0] = statusText;
			}

			public void onResultReceived(int type, int taskId, String info) {
				shown[0] = "failed " + taskId;
			}
		}).show(2);
		waitFor(() -> shown[0] != null);
		// the load thread goes on to preload the next ad
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
			if (Arrays.toString(thread.getValue()).contains(PlaqueLoadTask.class.getName()))
				thread.getKey().join();
		return shown[0];
	}
}
