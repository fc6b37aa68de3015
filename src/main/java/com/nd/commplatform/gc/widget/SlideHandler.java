/*
 * Moves the floating icon to the nearest screen edge in steps. Each message moves toolBarParams.x
 * by a quarter of the remaining distance, updates the window and re-posts itself after arg2
 * milliseconds. startSnap sends the first message, with arg1 giving the direction and what
 * counting steps. Reaching an edge sets the toolbar NORMAL and the icon to its edge state.
 */
package com.nd.commplatform.gc.widget;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.nd.commplatform.ui.DimensionUtil;
import com.nd.commplatform.ui.IconState;
import com.nd.commplatform.ui.NdLogger;

import java.lang.ref.WeakReference;

class SlideHandler extends Handler {

    private final WeakReference barRef;

    public SlideHandler(NdToolBar container) {
        super();
        barRef = new WeakReference(container);
    }

    @Override
    public void handleMessage(Message message) {

        NdToolBar toolBar = (NdToolBar) barRef.get();

        if (toolBar == null) {
            return;
        }

        try {

            // what counts the steps taken; after more than 100 the slide stops where it is and the
            // toolbar is set NORMAL anyway.
            if (message.what > 100) {
                toolBar.setState(ToolBarMode.NORMAL);
                return;
            }

            int leftMargin = toolBar.edgeMargin;

            int maxX = DimensionUtil.getScreenWidth(toolBar.getContext())
                    - toolBar.edgeMargin - toolBar.floatView.getIconSize();

            int movedX = 1;

            // Positive arg1 slides left, by a quarter of the distance to x 0 with integer
            // division. For example, x 200 moves by -50 and then by -37; once the quotient is 0 (x
            // below 4), a step of -1 is used.
            if (message.arg1 > 0) {

                movedX = (0 - toolBar.toolBarParams.x) / 4;

                if (movedX == 0) {
                    movedX = -1;
                }

            } else {

                // Sliding right, e.g. maxX 624 and x 400 give a step of 56; a zero quotient
                // becomes 1 so the icon still reaches maxX.
                int distance = (maxX - toolBar.toolBarParams.x) / 4;

                movedX = distance == 0 ? 1 : distance;
            }

            // update coordinate x
            WindowManager.LayoutParams params = toolBar.toolBarParams;
            params.x += movedX;

            // An overshoot past the margin is clamped back to it, and the edge state is told which
            // side the icon rests on.
            if (toolBar.toolBarParams.x <= leftMargin) {

                toolBar.toolBarParams.x = leftMargin;

                toolBar.windowManager.updateViewLayout(toolBar,
                        toolBar.toolBarParams);

                toolBar.setState(ToolBarMode.NORMAL);

                toolBar.floatView.setState(IconState.WELT, true);

            } else if (toolBar.toolBarParams.x >= maxX) {

                toolBar.toolBarParams.x = maxX;
                toolBar.windowManager.updateViewLayout(toolBar,
                        toolBar.toolBarParams);
                toolBar.setState(ToolBarMode.NORMAL);
                toolBar.floatView.setState(IconState.WELT, false);
            } else {
                toolBar.windowManager.updateViewLayout(toolBar,
                        toolBar.toolBarParams);
                // The next step is posted as a copy because this message is recycled after
                // handleMessage returns.
                message.what += 1;
                Message tempMessage = new Message();
                tempMessage.copyFrom(message);
                toolBar.slideHandler.sendMessageDelayed(tempMessage,
                        message.arg2);
            }

        } catch (Exception e) {
            NdLogger.errorWithException(e);
        }
    }
}
