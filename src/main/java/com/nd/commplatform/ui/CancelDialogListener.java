/*
 * Dialog button handler for the login screen whose only action is to cancel the dialog it belongs
 * to.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final AccountLoginContent owner;

    CancelDialogListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
