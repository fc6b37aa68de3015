/*
 * Holds the title, summary and arrow text views of one row on the feedback home list, plus the
 * ViewController that owns that list.
 */
package com.nd.commplatform.ui;

import android.widget.TextView;

public class FeedbackHomeHolder {

    public TextView              titleView;
    public TextView              summaryView;
    public TextView              arrowView;

    final ViewController owner;

    public FeedbackHomeHolder(ViewController owner) {
        this.owner = owner;
    }
}
