package com.nd.commplatform.ui;

import android.content.DialogInterface;

/**
 * Button listener that only closes the dialog.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {

    final UserInfoDialog dialog;

    DialogCancelListener(UserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
