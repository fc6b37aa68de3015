package com.nd.commplatform.ui;

import android.app.Activity;
import android.view.View;

/**
 * Click handler that closes the platform screen and goes back to the game.
 */
final class CloseDialogClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    CloseDialogClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        Activity activity = PageRouter.getCurrentActivity();
        if (activity != null)
            activity.finish();
    }
}
