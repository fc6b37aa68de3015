package com.nd.commplatform.ui;

import android.view.View;

/**
 * Shows the feedback list page (5004) in the open control centre, through closeFeedbackList.
 */
final class FeedbackSubmitClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    FeedbackSubmitClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        FeedbackListContent.closeFeedbackList();
    }
}
