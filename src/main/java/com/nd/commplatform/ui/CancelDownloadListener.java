/*
 * Negative-button handler for the app download dialog; its click does nothing beyond the dialog's
 * own dismissal.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class CancelDownloadListener implements DialogInterface.OnClickListener {
    final GameWebViewClient owner;

    CancelDownloadListener(GameWebViewClient gameWebViewClient) {
        this.owner = gameWebViewClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
