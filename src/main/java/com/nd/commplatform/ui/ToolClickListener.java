/*
 * On click, opens the dynamic home through DynamicListFrame; the clicked view and the profile
 * owner are not used.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ToolClickListener implements View.OnClickListener {
    final com.nd.commplatform.ui.UserProfileContent owner;

    ToolClickListener(final com.nd.commplatform.ui.UserProfileContent userProfileContent) {
        owner = userProfileContent;
    }

    @Override
    public void onClick(final View view) {
        DynamicListFrame.openDynamicHome();
    }
}
