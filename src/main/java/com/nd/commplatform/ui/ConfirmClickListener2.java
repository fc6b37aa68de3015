/*
 * Dialog button listener that asks the DialogController to show a confirm dialog with the title,
 * message, url and type captured at construction. The pressed button index and the dialog
 * interface are ignored.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    final DialogController dialog;
    final String title;
    final String message;
    final String url;
    final int type;
    
    ConfirmClickListener2(DialogController dialog, String title, String message, String url, int type) {
        this.dialog = dialog;
        this.title = title;
        this.message = message;
        this.url = url;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.showConfirm(title, message, url, type);
    }
}
