/*
 * Negative-button handler for the call dialog. It cancels the dialog, which also dismisses it,
 * without dialing.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelAction implements DialogInterface.OnClickListener {

    final CallPhoneClickListener2 listener;

    DialogCancelAction(CallPhoneClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
