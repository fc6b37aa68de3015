package com.nd.commplatform.ui;

import android.view.View;

/**
 * Click handler that closes the current dialog.
 */
final class CloseDialogClickListener implements View.OnClickListener {
    final UserInfoContent owner;

    CloseDialogClickListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        DialogManager.closeDialog();
    }
}
