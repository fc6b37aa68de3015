/*
 * Result callback for clearing account history: it ends loading, and on result 0 empties the
 * history adapter, blanks both account and password fields and closes the dialog; on failure the
 * dialog stays open and an error for the code is shown.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;

final class ClearAccountsResultListener extends NdCallbackListener {
    final ClearAccountsListener owner;
    final DialogInterface dialog;

    ClearAccountsResultListener(ClearAccountsListener clearAccountsListener, DialogInterface dialoginterface) {
        owner = clearAccountsListener;
        dialog = dialoginterface;
    }

    @Override
    public void onResult(int result, Object data) {
        owner.owner.updateLoading(false);
        if (result == 0) {
            owner.items.clear();
            owner.owner.accountInput.setText("");
            owner.owner.passwordInput.setText("");
            dialog.cancel();
        } else {
            ToastHelper.showError(this, owner.owner.getContext(), result);
        }
    }
}
