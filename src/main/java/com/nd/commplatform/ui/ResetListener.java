/*
 * Result callback that ends the login screen's loading state and, on result 0, logs in with the
 * saved account; otherwise it shows an error for the code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class ResetListener extends NdCallbackListener {
    final AccountLoginContent owner;

    ResetListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onResult(int result, Object data) {
        owner.updateLoading(false);
        if (result == 0) {
            owner.loginWithSavedAccount();
        } else {
            ToastHelper.showError(this, owner.getContext(), result);
        }
    }
}
