/*
 * Click handler whose only action is to save the current app id through UserListContent.saveAppId;
 * the clicked view is not read.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ModifyPasswordClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    ModifyPasswordClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        UserListContent.saveAppId(PlatformCore.getInstance().getAppId());
    }
}
