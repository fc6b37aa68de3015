/*
 * Wraps an array of request listeners around an ActionPanel. On start it shows the progress bar,
 * hides the icon, makes the action button unclickable and then forwards to each listener. On
 * completion it reports success or failure, restores the panel and forwards the same status and
 * entity.
 */
package com.umeng.socialize.view.share;

import android.view.View;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusNotifier;
import com.umeng.socialize.controller.listener.SocializeRequestListener;

class ProgressDelegate implements SocializeRequestListener {
    final ActionPanel panel;
    private final SocializeRequestListener[] listeners;

    ProgressDelegate(ActionPanel panel, SocializeRequestListener[] listeners){
        this.panel=panel;
        this.listeners=listeners;
    }

    @Override
    public void onStart() {
        panel.progressBar.setVisibility(View.VISIBLE);
        panel.iconView.setVisibility(View.GONE);
        panel.actionButton.setClickable(false);
        if (listeners != null) {
            for (SocializeRequestListener listener : listeners)
                listener.onStart();
        }
    }

    @Override
    public void onComplete(int status, SocializeEntity g) {
        // Only status 200 with a non-null entity counts as success; any other result shows the
        // status with a retry message, and a null listeners array skips forwarding.
        if (status == 200 && g != null) {
            panel.onActionSucceeded();
        } else {
            StatusNotifier.show(panel.getContext(), status, "失败了，请重试.");}

        panel.actionButton.setClickable(true);
        panel.progressBar.setVisibility(View.GONE);
        panel.iconView.setVisibility(View.VISIBLE);

        if (listeners != null) {
            for (SocializeRequestListener listener : listeners)
                listener.onComplete(status, g);
        }}
}
