/*
 * Passes the field's whole text to the owner's section panel filter after every edit. The list
 * thus follows each keystroke, and an emptied field passes "".
 */
package com.nd.commplatform.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the friend list by the keyword as it is typed.
 */
final class FriendKeywordWatcher implements TextWatcher {
    final FriendListPage owner;

    FriendKeywordWatcher(FriendListPage owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.sectionPanel.setFilter(s.toString());
    }

    /**
     * Nothing is needed before or during a change; only the final text matters.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
