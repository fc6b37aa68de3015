/*
 * Holds the rank header views for RankHeaderHelper: back and info buttons, a radio group with all
 * and friend buttons, and a radio group with three option buttons. The fields stay null until
 * assigned.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class TabViewHolder {
    public View rootView;
    public Button backButton;
    public Button infoButton;
    public RadioGroup subTabGroup;
    public RadioButton allButton;
    public RadioButton friendButton;
    public RadioGroup periodGroup;
    public RadioButton option0Button;
    public RadioButton option1Button;
    public RadioButton option2Button;

    final RankHeaderHelper owner;

    TabViewHolder(final RankHeaderHelper rankHeaderHelper) {
        owner = rankHeaderHelper;
    }
}
