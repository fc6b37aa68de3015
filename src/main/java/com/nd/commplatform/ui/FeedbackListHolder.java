/*
 * Holds the title view of one row in the feedback menu list, with its owning FeedbackListContent.
 */
package com.nd.commplatform.ui;

import android.widget.TextView;

public class FeedbackListHolder {

    public TextView              titleView;

    final FeedbackListContent owner;

    public FeedbackListHolder(FeedbackListContent owner) {
        this.owner = owner;
    }

}
