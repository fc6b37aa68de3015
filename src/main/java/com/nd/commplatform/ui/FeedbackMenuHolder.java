/*
 * Holds the title view of one prompt row, with its owning FeedbackMenuContent page.
 */
package com.nd.commplatform.ui;

import android.widget.TextView;

public class FeedbackMenuHolder {

    public TextView              titleView;

    final FeedbackMenuContent owner;

    public FeedbackMenuHolder(FeedbackMenuContent owner) {
        this.owner = owner;
    }

}
