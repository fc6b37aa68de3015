/*
 * Result handler for an update check. On success with a non-blank path it shows an install dialog
 * and then reports 7 to the listener, and on failure it reports 8. In both cases the shared
 * loading dialog is cancelled if it is showing. The dialog's buttons receive this callback and
 * read its downloadUrl, description, forced and listener fields.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

final class UpdateDialogCallback extends NdCallbackListener {
    final Context context;
    final String versionName;
    final NdCallbackListener listener;
    final String downloadUrl;
    final String description;
    final boolean forced;
    
    UpdateDialogCallback(Context context,
                            String versionName,
                            NdCallbackListener listener,
                            String downloadUrl,
                            String description,
                            boolean forced) {
        this.context = context;
        this.versionName = versionName;
        this.listener = listener;
        this.downloadUrl = downloadUrl;
        this.description = description;
        this.forced = forced;
    }

    @Override
    public void onResult(int error, Object returnValue) {
        onVersionInfo(error, (String) returnValue);
    }

    public void onVersionInfo(int arg0, String arg1) {
        if (arg0 == 0) {
            try {
                // A null or whitespace-only path skips the dialog, but the listener still gets 7.
                if (arg1 != null && !arg1.trim().equals("".trim())) {
                    String message = String.format(
                            context.getString(StringRes.newVersionMessage),
                            versionName);
                    // The install button gets the path, and the cancel button gets the same path
                    // for its delete check. Touches outside the dialog don't close it.
                    new AlertDialog.Builder(context)
                            .setTitle(StringRes.updateTitle)
                            .setMessage(message)
                            .setPositiveButton(StringRes.installLabel,
                                    new ApkInstallListener(this, arg1))
                            .setNegativeButton(StringRes.cancelLabel,
                                    new DeleteFileClickListener(this, arg1))
                            .show()
                            .setCanceledOnTouchOutside(false);
                }
            } catch (Exception exception) { }
            // Exceptions while building the dialog are caught and ignored, so the listener is
            // still notified.
            if (listener != null) {
                listener.onResult(0, Integer.valueOf(7));
            }
        } else if (listener != null) {
            // The original error code is not forwarded, and the listener receives result 0 with
            // value 8.
            listener.onResult(0,
                    Integer.valueOf(8));
        }
        if (LoadingDialog2.dialog.isShowing()) {
            LoadingDialog2.dialog.cancel();
        }
    }

}
