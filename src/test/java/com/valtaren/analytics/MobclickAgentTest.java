/*
 * Tests MobclickAgent's session calls. onResume starts SendDataService, onEvent logs an event, and
 * onPause stops the service. Without external storage the calls must still go through. With
 * storage mounted, running the started service uploads two requests to AdHosts: the event first,
 * then a record with an empty event field.
 */
package com.valtaren.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.valtaren.service.SendDataService;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import standin.AdHosts;
import standin.LoopbackHost;

@RunWith(RobolectricTestRunner.class)
public class MobclickAgentTest {

	@After
	public void stop() {
		LoopbackHost.stop();
	}

	@Test
	public void withoutAnSdCardTheGameResumesAndPauses() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Application app = RuntimeEnvironment.getApplication();
		MobclickAgent.onResume(app);
		// getNextStartedService consumes the intent, so later checks see only newer starts.
		assertEquals(SendDataService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		MobclickAgent.onEvent(app, "GetCoin", Collections.singletonMap("Coin", "150"));
		MobclickAgent.onPause(app);
		assertEquals(SendDataService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void eventsAndPauseAreLoggedThenUploaded() throws Exception {
		AdHosts.serve();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Application app = RuntimeEnvironment.getApplication();
		MobclickAgent.onResume(app);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(SendDataService.class.getName(), started.getComponent().getClassName());
		MobclickAgent.onEvent(app, "GetCoin", Collections.singletonMap("Coin", "150"));
		MobclickAgent.onPause(app);

		// The service is built from the intent onResume started and run with start id 1, after the
		// event and pause were already logged, so it uploads both.
		ServiceController<SendDataService> service = Robolectric.buildService(SendDataService.class, started).create()
				.startCommand(0, 1);
		// The uploads run off the main thread, so the test waits up to 100 rounds of 100 ms for
		// two requests.
		for (int i = 0; i < 100 && AdHosts.requests.size() < 2; i++) {
			Thread.sleep(100);
		}
		service.destroy();
		assertEquals(AdHosts.requests.toString(), 2, AdHosts.requests.size());
		// The event is encoded as name then key:value, so "GetCoin" with Coin 150 gives
		// "a=GetCoin,Coin:150".
		assertTrue(AdHosts.requests.get(0), AdHosts.requests.get(0).contains("&a=GetCoin,Coin:150&s=0&m="));
		// The second request must have an empty a field, numeric s and m values, and
		// k=findsomething at the end.
		assertTrue(AdHosts.requests.get(1), AdHosts.requests.get(1).matches("/rk\\.jpg\\?p=.*&a=&s=\\d+&m=\\d+&k=findsomething"));
	}
}
