/*
 * Click handler on the user info screen whose only action is to open the nickname frame.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ShowHelpClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    ShowHelpClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        NickNameContent.openNickNameFrame();
    }
}
