package com.valtaren.wx;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.mm.WeChat;

import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LoopbackHost;
import standin.SocialServers;

@RunWith(RobolectricTestRunner.class)
public class SharedToWXTest {

    @Before
    public void setUp() throws Exception {
        SocialServers.start();
    }

    @After
    public void tearDown() {
        LoopbackHost.stop();
    }

    @Test
    public void sendsTheHelpPageToAFriendAndToTheTimeline() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences("openid", 0).edit().putString("openid", "P").commit();
        // The sent list is static, so it is cleared to keep earlier messages out of the count.
        WeChat.sent.clear();
        SharedToWX.wxInit(activity, "wxlocal");
        SharedToWX.sendWebPage(activity, true);
        SharedToWX.sendWebPage(activity, false);
        assertEquals(2, WeChat.sent.size());
        assertEquals(WeChat.FRIEND, WeChat.sent.get(0).scene);
        assertEquals(WeChat.TIMELINE, WeChat.sent.get(1).scene);
        // a friend opens the page: the reward server counts a help for the player
        new URL(WeChat.sent.get(0).url).openStream().close();
        assertEquals(Integer.valueOf(1), SocialServers.helps.get("P"));
    }
}
