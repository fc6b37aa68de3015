/*
 * Finishes the animated collapse of the button bar. When the hide animation ends, it hides the
 * bar, returns the toolbar to NORMAL, resets the icon for its side and starts the slide to the
 * nearest edge.
 */
package com.nd.commplatform.gc.widget;

import android.view.View;
import android.view.animation.Animation;

import com.nd.commplatform.ui.IconState;

class ButtonBarHideListener implements Animation.AnimationListener {

    final NdToolBar toolBar;

    ButtonBarHideListener(NdToolBar toolBar) {

        this.toolBar = toolBar;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        toolBar.buttonBar.setVisibility(View.GONE);

        // Passing through NORMAL lets setState schedule one queued tip; startSnap then switches
        // back to ANIMATION until the slide ends.
        toolBar.setState(ToolBarMode.NORMAL);

        toolBar.floatView.setState(IconState.NORMAL, toolBar.isOnLeftSide());

        toolBar.startSnap();

    }

    @Override
    public void onAnimationRepeat(Animation animation) { // Empty Implementation
    }

    @Override
    public void onAnimationStart(Animation animation) { // Empty Implementation
    }

}
