/*
 * Completes showButtonBar: the state stays ANIMATION while the bar scales in and becomes
 * BUTTON_BAR only when the animation ends, which is the state collapseButtonBar and handleTap
 * check for.
 */
package com.nd.commplatform.gc.widget;

import android.view.animation.Animation;

class ButtonBarShowListener implements Animation.AnimationListener {

    final NdToolBar toolBar;

    ButtonBarShowListener(NdToolBar toolBar) {

        this.toolBar = toolBar;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        toolBar.setState(ToolBarMode.BUTTON_BAR);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { // Empty Implementation
    }

    @Override
    public void onAnimationStart(Animation animation) { // Empty Implementation
    }
}
