/*
 * Draws a row of five dots and animates them by highlighting one dot at a time. A LoadingThread
 * worker drives the animation by posting frame indexes to this bar's handler. start and stop turn
 * the worker's current state into the matching action, and the bar swaps in a fresh worker only
 * while the current one is unstarted.
 */
package com.nd.commplatform.gc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.commplatform.ui.DimensionUtil;
import com.nd.commplatform.ui.DrawableIds;

public class LoadingBar extends LinearLayout {

    private ImageView[] dots;
    private LoadingThread animator;
    /**
     * Package-visible so the worker thread can post its frame messages here.
     */
    LoadingBarHandler handler;

    public LoadingBar(Context context) {
        super(context);
        init();
    }

    public LoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Lights dot highlightIndex and clears the dot before it, wrapping round: highlight(0) clears
     * dot 4 and highlight(3) clears dot 2, so the index must be 0 to 4.
     */
    final void highlight(int highlightIndex) {
        dots[highlightIndex].setBackgroundResource(DrawableIds.dotHighlighted);
        if (highlightIndex == 0)
            dots[4].setBackgroundResource(DrawableIds.dotNormal);
        else
            dots[highlightIndex - 1].setBackgroundResource(DrawableIds.dotNormal);
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);

        // Each dot is 9 dp square with 3 dp margin on each side.
        int pad = DimensionUtil.dipToPx(getContext(), 3);
        int w = DimensionUtil.dipToPx(getContext(), 9);
        LayoutParams params = new LayoutParams(w, w);
        params.weight = 1;
        params.setMargins(pad, 0, pad, 0);

        dots = new ImageView[5];
        for (int i = 0; i < dots.length; ++i) {
            dots[i] = createDot();
            addView(dots[i], params);
        }

        createHandlers();
    }

    private void createHandlers() {
        handler = new LoadingBarHandler(this);
        animator = new LoadingThread(this);
    }

    private ImageView createDot() {
        ImageView dot = new ImageView(getContext());
        dot.setBackgroundResource(DrawableIds.dotNormal);
        return dot;
    }

    public void start() {
        // A NEW worker is started and a WAITING one is resumed; a RUNNING or STOPPED worker is
        // left as it is, so a worker stopped while running never animates again.
        if (animator.state == LoadingThread.NEW) {
            animator.start();
        } else if (animator.state == LoadingThread.WAITING)
            animator.resumeAnimation();
    }

    public void stop() {
        if (animator.state == LoadingThread.RUNNING)
            animator.stopAnimation();
        else if (animator.state == LoadingThread.NEW)
            animator = new LoadingThread(this);
        else if (animator.state == LoadingThread.WAITING)
            animator.interrupt();
    }

    public boolean isStopped() {
        return animator.state == LoadingThread.STOPPED;
    }

    public boolean isRunning() {
        return animator != null && animator.state == LoadingThread.RUNNING;
    }
}
