/*
 * A full-screen dialog whose grid is built once in the constructor: one cell per configured
 * platform plus a close cell, each listener built around one shared PlatformPicker. The picker
 * closes the dialog first. For a platform it then starts the share through the controller and
 * shows a toast or a status notice for the result. onStart replays the slide-in animation every
 * time the board is shown.
 */
package com.umeng.socialize.view.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.bean.PlatformItem;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusNotifier;
import com.umeng.socialize.common.DialogUtils;
import com.umeng.socialize.controller.impl.SocializeController;
import com.umeng.socialize.controller.listener.ShareResultListener;
import com.umeng.socialize.view.wigets.PlatformGridAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The share board: the configured platforms in a grid that slides in at the bottom over a dimmed
 * screen, with a cell that closes it. A tap on the dimmed part closes it too.
 */
public class ShareBoard extends Dialog {

    /**
     * Kept so that onStart can start the content's slide animation.
     */
    final SlideOverlayLayout layout;

    public ShareBoard(Activity activity, SocializeController controller) {
        // A translucent theme without a title bar, so the activity stays visible behind the
        // layout.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        PlatformPicker picker = new PlatformPicker(this, activity, controller);
        // LinkedHashMap keeps insertion order, which PlatformGridAdapter turns into cell order:
        // the platforms as configured, then the close cell last.
        Map<PlatformItem, View.OnClickListener> cells = new LinkedHashMap<PlatformItem, View.OnClickListener>();
        for (Platform platform : controller.getConfig().getPlatforms()) {
            PlatformItem item = new PlatformItem(platform);
            cells.put(item, new BeanClickListener(picker, item));
        }
        // The close cell's item has a null platform, which PlatformGridAdapter colours grey.
        cells.put(new PlatformItem(null), new CloseClickListener(picker));
        layout = new SlideOverlayLayout(activity);
        layout.setContentAdapter(new PlatformGridAdapter(activity, cells));
        layout.setOverlayClickListener(new DismissClickListener(picker));
        setContentView(layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started in onStart rather than in the constructor, so every showing of the board slides
        // in again, not just the first.
        layout.contentView.startAnimation(layout.slideAnimation);
    }

    /**
     * Takes the player's pick: closes the board, then shares to the picked platform and tells the
     * player how it went. No pick only closes the board.
     */
    static class PlatformPicker {
        final Dialog dialog;
        private final Activity activity;
        private final SocializeController controller;

        PlatformPicker(Dialog dialog, Activity activity, SocializeController controller) {
            this.dialog = dialog;
            this.activity = activity;
            this.controller = controller;
        }

        void onItemSelected(PlatformItem item) {
            // The dismiss comes first, so the board is already gone when the share starts and
            // stays gone whatever the result.
            DialogUtils.safeDismiss(dialog);
            if (item == null) {
                return;
            }
            controller.shareTo(activity, item.platform, new ShareResultListener() {
                public void onStart() {
                }

                public void onComplete(Platform platform, int status, SocializeEntity entity) {
                    // Only status 200 counts as success; any other code goes with the fallback
                    // text to StatusNotifier.
                    if (status == 200) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    } else {
                        StatusNotifier.show(activity, status, "分享失败");
                    }
                }
            });
        }
    }
}
