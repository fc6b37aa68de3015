/*
 * Opens the friend app list for the profile's signature, passing the nickname or an empty string
 * when it is null; with no signature the click does nothing.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final com.nd.commplatform.ui.UserProfileContent owner;

    LinkClickListener(final com.nd.commplatform.ui.UserProfileContent userProfileContent) {
        owner = userProfileContent;
    }

    @Override
    public void onClick(final View view) {
        if (owner.signature != null) {
            ProfileActionHandler.openFriendAppList(owner.signature,
                    owner.nickName == null ? "" : owner.nickName);
        }
    }
}
