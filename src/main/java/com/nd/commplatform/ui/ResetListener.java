package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * Ends loading; refreshes accounts on success, otherwise shows the error.
 */
final class ResetListener extends NdCallbackListener {
    final AccountManageContent owner;

    ResetListener(AccountManageContent content) {
        owner = content;
    }

    @Override
    public void onResult(int result, Object data) {
        owner.setLoading(false);
        if (result == 0) {
            owner.refreshAccounts();
        } else {
            ToastHelper.showError(this, owner.getContext(), result);
        }
    }
}
