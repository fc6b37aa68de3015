/*
 * Runnable that tears down the login loading UI in order (hide, reset, dismiss) and then reports
 * the stored code to the init listener.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.OnInitCompleteListener;

class LoginFinishTask implements Runnable {
    private final LoadingPanel session;
    private final ProgressDialog2 dialog;
    private final OnInitCompleteListener listener;
    private final int code;
    final BaseTaskOwner owner;

    LoginFinishTask(BaseTaskOwner owner, LoadingPanel session,
            ProgressDialog2 dialog, OnInitCompleteListener listener, int code) {
        this.owner = owner;
        this.session = session;
        this.dialog = dialog;
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        try {
            // A failure in any cleanup step skips the remaining steps and is only logged.
            this.session.hideLoading();
            this.session.onReset();
            this.dialog.dismiss();
        } catch (Exception e) {
            NdLogger.warnWithException(e);
        }
        // Outside the try, so the listener is notified even when cleanup threw.
        this.listener.notifyInitComplete(this.code);
    }
}
