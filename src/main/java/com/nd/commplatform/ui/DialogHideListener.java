/*
 * On any click, whatever the index, cancels the dialog that sent it, and keeps the user-info
 * dialog passed at construction.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogHideListener implements DialogInterface.OnClickListener {

    final UserInfoDialog dialog;

    DialogHideListener(UserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
