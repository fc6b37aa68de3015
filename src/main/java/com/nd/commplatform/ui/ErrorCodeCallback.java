/*
 * Shows a version-query-failed toast when a result arrives with error 0 and data 8, and ignores
 * every other result.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class ErrorCodeCallback extends NdCallbackListener {
    final DialogController dialog;
    
    ErrorCodeCallback(DialogController dialogController) {
        this.dialog = dialogController;
    }

    public void onErrorCode(int error, Integer data) {
        switch (error) {
        case 0:
            // 8 is the value that UpdateDialogCallback sends to its listener when its own result
            // code is nonzero.
            if (data.intValue() == 8) {
                ToastHelper.showToast(dialog.context, StringRes.queryVersionFailed);
            }
            break;

        default:
            break;
        
        }
    }

    @Override
    public void onResult(int error, Object returnValue) {
        onErrorCode(error, (Integer) returnValue);
    }
    
}
