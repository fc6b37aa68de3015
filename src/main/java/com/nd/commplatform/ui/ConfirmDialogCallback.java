/*
 * Handles the result of the confirm request started by ConfirmDialogClickListener and reaches the
 * bind frame through that listener. It ends loading, then shows the confirm-done toast on code 0
 * or an error toast otherwise.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class ConfirmDialogCallback extends NdCallbackListener {
    final ConfirmDialogClickListener listener;

    ConfirmDialogCallback(ConfirmDialogClickListener l) {
        listener = l;
    }

    @Override
    public void onResult(int errorCode, Object data) {
        listener.page.updateLoading(false);

        if (errorCode == 0) {
            ToastHelper.showToast(listener.page.getContext(), Res.StringRes.confirmDone);
        } else {
            ToastHelper.showError(this, listener.page.getContext(), errorCode);
        }
    }
}
