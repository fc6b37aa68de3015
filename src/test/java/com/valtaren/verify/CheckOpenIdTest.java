/*
 * Tests CheckOpenId.syncWithQQ, which weighs the stored openid against the login openid and the
 * local exp/level/gold against the server's save. It then uploads local data, returns the server
 * copy, or asks in a dialog before replacing local data. sync seeds the stored id, the login id
 * and a local UserInfo. await idles the main looper until the listener sets an outcome or a dialog
 * shows, and returns that dialog so the test can press a button. Server saves are arrays in the
 * order exp, level, gold.
 */
package com.valtaren.verify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.valtaren.bean.UserInfo;
import com.valtaren.callback.SyncListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.LoopbackHost;
import standin.SocialServers;

@RunWith(RobolectricTestRunner.class)
public class CheckOpenIdTest {

    private Activity activity;
    /**
     * Volatile so that writes made by the listener on another thread are seen by await's loop.
     */
    private volatile String outcome;
    private volatile UserInfo received;

    private final SyncListener listener = new SyncListener() {
        public void onCancel() { outcome = "cancel"; }
        public void onFail() { outcome = "fail"; }
        public void onSuccessLocalDataNew() { outcome = "local"; }
        public void onSuccessRemoteDataNew(UserInfo info) { received = info; outcome = "remote"; }
        public void onSuccessReplateLocalData(UserInfo info) { received = info; outcome = "replaced"; }
    };

    @Before
    public void setUp() throws Exception {
        SocialServers.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        LoopbackHost.stop();
    }

    private void sync(String storedOpenId, String loginOpenId, int exp, int level, int gold) {
        // A null stored id leaves nothing saved, like a device that has never synced.
        if (storedOpenId != null) {
            Dialog.saveOpenId(storedOpenId, activity);
        }
        // Both the stored and the login openid are set before syncWithQQ starts.
        CheckOpenId.transOpenId(loginOpenId);
        UserInfo local = new UserInfo();
        local.setExp(exp);
        local.setLevel(level);
        local.setGold(gold);
        CheckOpenId.syncWithQQ(activity, local, listener);
    }

    /** Runs the main looper until the listener hears or a dialog shows. */
    private AlertDialog await() throws InterruptedException {
        // Reset first so that a dialog from an earlier step is not returned again. The loop gives
        // up after about five seconds and returns null, as it also does once the listener has
        // answered.
        ShadowAlertDialog.reset();
        for (int i = 0; i < 500 && outcome == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private String openIdStored() {
        return activity.getSharedPreferences("openid", 0).getString("openid", null);
    }

    @Test
    public void sameAccountUploadsNewerLocalData() throws Exception {
        // The server holds {10,1,100} and local has {50,3,500}. Local is newer, so the outcome is
        // "local" and the server's save becomes {50,3,500}.
        SocialServers.saves.put("A", new int[] { 10, 1, 100 });
        sync("A", "A", 50, 3, 500);
        await();
        assertEquals("local", outcome);
        assertArrayEquals(new int[] { 50, 3, 500 }, SocialServers.saves.get("A"));
    }

    @Test
    public void newerServerCopyOfSameAccountComesBack() throws Exception {
        SocialServers.saves.put("A", new int[] { 90, 6, 700 });
        // No stored id, and the server's {90,6,700} beats local {50,3,500}. The listener gets the
        // server copy (gold 700) and the save is left as it was.
        sync(null, "A", 50, 3, 500);
        await();
        assertEquals("remote", outcome);
        assertEquals(700, received.getGold());
        assertArrayEquals(new int[] { 90, 6, 700 }, SocialServers.saves.get("A"));
    }

    @Test
    public void otherAccountWithServerDataAsksThenReplacesLocalData() throws Exception {
        // The login id differs from the stored one and NEW has server data, so a pcLoad dialog
        // asks first. Accepting replaces local data with {80,5,900} and stores NEW as the openid.
        SocialServers.saves.put("NEW", new int[] { 80, 5, 900 });
        sync("OLD", "NEW", 50, 3, 500);
        AlertDialog dialog = await();
        assertEquals(activity.getString(com.valtaren.rekootencentdemo.R.string.pcLoad),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await();
        assertEquals("replaced", outcome);
        assertEquals(80, received.getExp());
        assertEquals(5, received.getLevel());
        assertEquals(900, received.getGold());
        assertEquals("NEW", openIdStored());
    }

    @Test
    public void otherAccountWithoutServerDataKeepsOldAccountWhenDeclined() throws Exception {
        // NEW has no save on the server, so the telNew dialog appears. Declining reports cancel
        // and keeps OLD stored.
        sync("OLD", "NEW", 50, 3, 500);
        AlertDialog dialog = await();
        assertEquals(activity.getString(com.valtaren.rekootencentdemo.R.string.telNew),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // One idle runs whatever the negative click posted before the outcome is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", outcome);
        assertEquals("OLD", openIdStored());
    }
}
