package com.nd.commplatform.ui;

import android.view.View;

/**
 * Opens the feedback frame with a null first argument and the app id.
 */
final class FeedbackClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    FeedbackClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        FeedbackListContent.closeFeedbackList();
    }
}
