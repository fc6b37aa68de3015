package com.valtaren.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LoopbackHost;
import standin.SocialServers;

@RunWith(RobolectricTestRunner.class)
public class GethttpTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Volatile so that a write from a thread other than the test thread is seen by the polling
     * loop in getWards.
     */
    private volatile String answer;

    private final Callback callback = new Callback() {
        public void fail() { answer = "fail"; }
        public void getRewarded() { answer = "rewarded"; }
        public void success(Reward reward) { answer = reward.getNum() + "/" + reward.getType(); }
    };

    @Before
    public void setUp() throws Exception {
        SocialServers.start();
        context.getSharedPreferences("openid", 0).edit().putString("openid", "P").commit();
    }

    @After
    public void tearDown() {
        LoopbackHost.stop();
    }

    private String getWards() throws InterruptedException {
        answer = null;
        Gethttp.getWards(context, "10000003", callback);
        // Waits at most 500 rounds of 10 ms, about five seconds, and returns null if nothing
        // arrives. Idling the main looper runs any callback that was posted to the main thread.
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    @Test
    public void helpsTurnIntoCoinsOnce() throws Exception {
        SocialServers.helps.put("P", 2);
        // Two helps for "P" come back as num 200 and type 0. The second call answers "rewarded",
        // which shows the same helps are not turned into coins twice.
        assertEquals("200/0", getWards());
        assertEquals("rewarded", getWards());
    }

    @Test
    public void unreachableServerFails() throws Exception {
        // The host is stopped before the call, so nothing answers and the callback's fail path
        // runs.
        LoopbackHost.stop();
        assertEquals("fail", getWards());
    }
}
