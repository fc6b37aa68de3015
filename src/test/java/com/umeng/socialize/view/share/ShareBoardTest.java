/*
 * Tests the share board that UMServiceFactory.openShare shows. The dialog lists each configured
 * platform plus a final cancel cell. The first cell starts sign-in through SinaSsoHandler, and the
 * second sends through the WeChat class. setUp starts SocialServers and configures the WeChat
 * fields, the Sina handler and the WeChat platforms before any board opens. Sign-in results are
 * fed by hand through authorizeCallBack, and the tests then poll SocialServers and the latest
 * toast.
 */
package com.umeng.socialize.view.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import com.tencent.mm.WeChat;
import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.bean.PlatformItem;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.WeChatConfig;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.storage.AccountStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.LoopbackHost;
import standin.SocialServers;

@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    private Activity activity;
    private UMSocialService service;

    @Before
    public void setUp() throws Exception {
        SocialServers.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        service = UMServiceFactory.getUMSocialService("test", RequestType.SOCIAL);
        // These static fields are read when the WeChat cell sends; the WeChat test compares the
        // sent url to contentUrl.
        WeChatConfig.appId = "wxlocal";
        WeChatConfig.contentUrl = "market://details?id=org.pelvilin.findsomething.withRK";
        // The handler has to be set before pickSina, because the Sina cell starts its ACTION
        // intent for a result.
        service.getConfig().setSsoHandler(new SinaSsoHandler());
        service.getConfig().addWeChat(activity);
    }

    @After
    public void tearDown() {
        LoopbackHost.stop();
    }

    /** Opens the board and picks Sina, which asks the Sina app to sign in. */
    private void pickSina() {
        UMServiceFactory.openShare(activity, "找你妹", null);
        ShareBoard board = (ShareBoard) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        ListAdapter cells = board.layout.contentView.getAdapter();
        // the settings are one for all services: the game's WeChat platforms may be there too
        assertEquals(service.getConfig().getPlatforms().size() + 1, cells.getCount());
        // The extra cell is always last and carries the cancel label.
        assertEquals("取消", ((PlatformItem) cells.getItem(cells.getCount() - 1)).label);
        // Cell 0 is the Sina cell; clicking it dismisses the board before sign-in starts.
        cells.getView(0, null, board.layout.contentView).performClick();
        assertFalse(board.isShowing());
        assertEquals(SinaSsoHandler.ACTION, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void sinaShareSignsInThenPostsTheText() throws Exception {
        pickSina();
        SocialServers.sinaAccounts.add("U1");
        // "U1" has to be known to the server before the callback, and the post is then made from a
        // background thread.
        service.getConfig().getSsoHandler().authorizeCallBack(SinaSsoHandler.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("uid", "U1"));
        // The first loop waits, without idling, for the background post to reach the server. The
        // second idles the main looper until the success toast appears. Each loop is capped at 500
        // rounds of 10 ms.
        for (int i = 0; i < 500 && SocialServers.shares.isEmpty(); i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 500 && !"分享成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The server records a share as "platform:text".
        assertEquals("sina:找你妹", SocialServers.shares.get(0));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatCellSendsTheConfiguredPageThroughTheWeChatApp() {
        // WeChat.sent is static, so it is cleared to make get(0) this test's send.
        WeChat.sent.clear();
        UMServiceFactory.openShare(activity, "找你妹", null);
        ShareBoard board = (ShareBoard) ShadowDialog.getLatestDialog();
        // Cell 1 is expected to send to friends, with the configured page url.
        board.layout.contentView.getAdapter().getView(1, null, board.layout.contentView).performClick();
        assertEquals(WeChatConfig.contentUrl, WeChat.sent.get(0).url);
        assertEquals(WeChat.FRIEND, WeChat.sent.get(0).scene);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledSignInSharesNothing() throws Exception {
        pickSina();
        // A cancelled sign-in must store no Sina account and post nothing.
        service.getConfig().getSsoHandler().authorizeCallBack(SinaSsoHandler.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AccountStore.get(activity, Platform.SINA));
        assertTrue(SocialServers.shares.isEmpty());
    }
}
