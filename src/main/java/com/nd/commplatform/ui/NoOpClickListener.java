/*
 * Dialog button listener with an empty body, so pressing the button only triggers the dialog's
 * default dismissal.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    final DialogController dialog;
    
    NoOpClickListener(DialogController dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
    
}
