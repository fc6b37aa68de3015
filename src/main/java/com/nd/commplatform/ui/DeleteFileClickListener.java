/*
 * Negative-button handler for the update dialog that may delete the downloaded file and then
 * reports to the update listener.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import java.io.File;

final class DeleteFileClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogCallback owner;
    final String path;
    
    DeleteFileClickListener(UpdateDialogCallback owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The file is deleted only when the owner has neither a download URL nor a description.
        if (owner.downloadUrl == null && owner.description == null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }

        if (owner.listener != null) {
            // Reports 11 for a forced update and 9 otherwise, always with result 0.
            if (owner.forced) {
                owner.listener.onResult(0, Integer.valueOf(11));
            } else {
                owner.listener.onResult(0, Integer.valueOf(9));
            }
        }

    }
}
