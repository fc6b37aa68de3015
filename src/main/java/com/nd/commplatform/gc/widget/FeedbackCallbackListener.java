/*
 * Receives the feedback menu result requested by NdToolBar.requestFeedbackNum. A zero code with an
 * enabled menu sets the shared feedback badge to 1; any other result leaves the count unchanged.
 */
package com.nd.commplatform.gc.widget;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.FeedbackMenuList;

class FeedbackCallbackListener extends NdCallbackListener<FeedbackMenuList> {

    final NdToolBar toolBar;

    FeedbackCallbackListener(NdToolBar toolBar) {

        this.toolBar = toolBar;
    }

    @Override
    public void onResult(int code, FeedbackMenuList menuList) {

        if ((code == 0) && menuList.isEnabled()) {
            toolBar.setFeedbackNum(1);
        }

    }
}
