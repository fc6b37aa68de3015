/*
 * Dialog button handler with an empty body, so pressing the button adds no action of its own to
 * the dialog's default behaviour.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final ThirdAccountBindFrame page;

    EmptyDialogClickListener(ThirdAccountBindFrame owner) {
        page = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
