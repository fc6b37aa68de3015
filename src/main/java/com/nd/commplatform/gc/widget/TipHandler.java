/*
 * Runs the first-launch demo of the button bar for a weakly held toolbar. Message 0 expands the
 * bar, schedules message 1 three seconds later to collapse it, and records in preferences that the
 * toolbar has been shown.
 */
package com.nd.commplatform.gc.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class TipHandler extends Handler {

    private final WeakReference barRef;

    public TipHandler(NdToolBar container) {
        super();
        this.barRef = new WeakReference(container);
    }

    @Override
    public void handleMessage(Message msg) {

        NdToolBar toolBar = (NdToolBar) barRef.get();

        if (toolBar != null) {

            switch (msg.what) {

            case 0:

                // If the toolbar is busy, nothing happens and markShown is skipped, so the demo
                // runs again on the next start.
                if (toolBar.state == ToolBarMode.NORMAL) {

                    toolBar.showButtonBar();

                    sendEmptyMessageDelayed(1, 3000L);

                    toolBar.markShown();
                }

                break;
            case 1:

                // collapseButtonBar returns early unless the state is BUTTON_BAR, so a bar the
                // user already closed is left alone.
                if (toolBar != null) {
                    toolBar.collapseButtonBar(true);
                }

                break;
            }
        }
    }
}
