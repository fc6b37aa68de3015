/*
 * Shows queued tips for a weakly held toolbar, so a pending message does not keep a discarded
 * toolbar reachable. Message 0 shows a tip and schedules message 1, which collapses it.
 */
package com.nd.commplatform.gc.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class DelayHandler extends Handler {

    private final WeakReference barRef;

    @SuppressWarnings("unchecked")
    public DelayHandler(NdToolBar container) {

        super();

        this.barRef = new WeakReference(container);
    }

    @Override
    public void handleMessage(Message msg) {

        NdToolBar toolBar = (NdToolBar) barRef.get();

        if (toolBar != null) {

            switch (msg.what) {

            case 0:

                // A tip arriving while the bar is animating or expanded is queued on the toolbar,
                // and setState replays it when the toolbar returns to NORMAL.
                if (toolBar.state == ToolBarMode.NORMAL) {

                    toolBar.showTip((String) msg.obj, msg.arg2);

                    // arg1 is the display time in seconds; zero or negative means 3, so the close
                    // message fires after 3000 ms.
                    if (msg.arg1 <= 0)
                        msg.arg1 = 3;
                    sendEmptyMessageDelayed(1, msg.arg1 * 1000);

                } else {

                    // A copy is queued because the handled message is recycled by the looper once
                    // handleMessage returns.
                    Message tempMessage = new Message();
                    tempMessage.copyFrom(msg);
                    toolBar.pendingMessages.offer(tempMessage);
                }
                break;

            // 关闭
            case 1:

                if (toolBar != null) {
                    toolBar.collapseTip(true);

                }

                break;
            }
        }
    }
}
