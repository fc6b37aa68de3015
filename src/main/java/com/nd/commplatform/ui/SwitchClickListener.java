/*
 * When the profile has a signature, a click calls FriendListPage.sendFilter(true, false); with no
 * signature it does nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SwitchClickListener implements View.OnClickListener {
    final com.nd.commplatform.ui.UserProfileContent owner;

    SwitchClickListener(final com.nd.commplatform.ui.UserProfileContent userProfileContent) {
        owner = userProfileContent;
    }

    @Override
    public void onClick(final View view) {
        if (owner.signature != null) {
            FriendListPage.sendFilter(true, false);
        }
    }
}
