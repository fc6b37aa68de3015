package com.valtaren.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LoopbackHost;
import standin.SocialServers;

@RunWith(RobolectricTestRunner.class)
public class BlogAsyncTest {

    private String answer;

    private final Callback callback = new Callback() {
        public void success(String json) { answer = "success"; }
        public void fail(String message) { answer = message; }
    };

    @Before
    public void setUp() throws Exception {
        SocialServers.start();
        SocialServers.tokens.put("OID", "TOKEN");
    }

    @After
    public void tearDown() {
        LoopbackHost.stop();
    }

    private void post(String token, String text) throws InterruptedException {
        BlogAsync blog = new BlogAsync("OID", token, text, callback);
        blog.start();
        // Waits at most five seconds. If the thread is still running, answer may still be null and
        // the assertion fails. A completed join makes the callback's write visible to this thread.
        blog.join(5000);
    }

    @Test
    public void postsTheTextWithTheSignInToken() throws Exception {
        // The text mixes non-ASCII characters and "&" to show it reaches the server unchanged.
        post("TOKEN", "找你妹 & more");
        assertEquals("success", answer);
        assertEquals("找你妹 & more", SocialServers.posts.get(0));
    }

    @Test
    public void refusedPostFails() throws Exception {
        // An unregistered token is refused, so the callback gets the failure message and the
        // server records no post.
        post("STALE", "text");
        assertEquals("分享失败", answer);
        assertTrue(SocialServers.posts.isEmpty());
    }
}
