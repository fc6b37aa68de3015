/*
 * Finishes an initialisation login step. On success it runs the owner's action for the returned
 * Integer and closes the loading UI with that action's code; on failure it either closes with code
 * 0 in mode 1 or shows an error dialog whose confirm button exits through LoginExitDialogListener.
 * Each path reaches owner.dismissLoadingDialog, the dialog path once its button is pressed.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.OnInitCompleteListener;

class LoginResultHandler extends NdCallbackListener {
    private final long startTime;
    private final LoadingPanel session;
    private final ProgressDialog2 request;
    private final OnInitCompleteListener listener;
    private final Activity activity;
    private final int mode;
    final BaseTaskOwner owner;

    LoginResultHandler(BaseTaskOwner owner, Activity activity,
            ProgressDialog2 request, LoadingPanel session,
            OnInitCompleteListener listener, long startTime, int mode) {
        this.owner = owner;
        this.activity = activity;
        this.request = request;
        this.session = session;
        this.listener = listener;
        this.startTime = startTime;
        this.mode = mode;
    }

    public void handleReply(int iResult, Integer value) {
        // Runs before the switch, so the application context is initialised on failures as well.
        AppContextInit.init(this.activity.getApplicationContext());
        final int errorCode = iResult;
        switch (errorCode) {
        case 0:
            // 更新配制文件成功，再次初始化后回调OnInitCompleteListener;
            int errorCode2 = this.owner.handleAction(value.intValue(), this.activity);
            this.owner.dismissLoadingDialog(request, this.session, this.listener, this.startTime,
                    errorCode2);
            return;
        default:
            switch (this.mode) {
            // Mode 1 treats a failure as non-fatal and closes the loading UI with code 0.
            case 1:
                this.owner.dismissLoadingDialog(request, this.session, this.listener,
                        this.startTime, 0);
                return;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        this.activity);
                // Not cancelable, so the confirm button is the only way out: it dismisses,
                // finishes the activity and reports code 1.
                builder.setCancelable(false);
                builder.setTitle(ResourceIds.StringIds.errorDialogTitle);
                builder.setMessage(ResourceIds.StringIds.errorDialogMessage);
                builder.setPositiveButton(ResourceIds.StringIds.errorDialogConfirm,
                        new LoginExitDialogListener(this, this.activity,
                                request, this.session, this.listener,
                                this.startTime));
                builder.show();
            }
        }
    }

    @Override
    public void onResult(int resultCode, Object data) {
        // data must be an Integer or null; another type makes the cast throw.
        handleReply(resultCode, (Integer) data);
    }
}
