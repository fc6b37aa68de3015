/*
 * Confirm-button handler for the login error dialog: closes the dialog, finishes the host
 * activity, then has the BaseTaskOwner dismiss the loading UI with result code 1.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.nd.commplatform.OnInitCompleteListener;

class LoginExitDialogListener implements DialogInterface.OnClickListener {
    private final long startTime;
    private final LoadingPanel session;
    private final ProgressDialog2 request;
    private final OnInitCompleteListener listener;
    private final Activity activity;
    final LoginResultHandler owner;

    LoginExitDialogListener(LoginResultHandler owner, Activity activity,
            ProgressDialog2 request, LoadingPanel session,
            OnInitCompleteListener listener, long startTime) {
        this.owner = owner;
        this.activity = activity;
        this.request = request;
        this.session = session;
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        this.activity.finish();
        // owner.owner is the BaseTaskOwner held by LoginResultHandler; the saved dialog, panel,
        // listener and start time are passed through unchanged.
        this.owner.owner.dismissLoadingDialog(this.request, this.session, this.listener,
                this.startTime, 1);
    }
}
