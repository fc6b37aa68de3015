/*
 * Completes showTip: the toolbar stays ANIMATION while the tip scales in and becomes TIP when the
 * animation ends, the state that collapseTip and DelayHandler's close message need.
 */
package com.nd.commplatform.gc.widget;

import android.view.animation.Animation;

class TipShowListener implements Animation.AnimationListener {

    final NdToolBar toolBar;

    TipShowListener(NdToolBar toolBar) {

        this.toolBar = toolBar;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        toolBar.setState(ToolBarMode.TIP);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { // Empty Implementation
    }

    @Override
    public void onAnimationStart(Animation animation) { // Empty Implementation
    }
}
