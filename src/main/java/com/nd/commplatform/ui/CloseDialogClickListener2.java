package com.nd.commplatform.ui;

import android.view.View;

/**
 * Click handler that closes the current dialog.
 */
final class CloseDialogClickListener2 implements View.OnClickListener {
    final UserInfoContent owner;

    CloseDialogClickListener2(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        DialogManager.closeDialog();
    }
}
