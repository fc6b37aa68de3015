package com.nd.commplatform.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Holds the views of one filter panel. The constructor sets only owner, so every view field starts
 * null.
 */
class TabViewHolder {
    public View root;
    public Button confirmButton;
    public Button cancelButton;
    public RadioGroup sexGroup;
    public RadioButton maleButton;
    public RadioButton femaleButton;
    public RadioGroup typeGroup;
    public RadioButton typeAll;
    public RadioButton typeFriends;
    public RadioButton typeBlocked;

    final RankHeaderHelper owner;

    TabViewHolder(final RankHeaderHelper rankHeaderHelper) {
        owner = rankHeaderHelper;
    }
}
