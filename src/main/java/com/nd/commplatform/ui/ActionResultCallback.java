/*
 * Handles the reply to a friend action: a zero code refreshes that user's data and closes the
 * current view, and every code, zero included, then goes to ToastHelper.showError.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class ActionResultCallback extends NdCallbackListener {
    final FriendDetailView view;

    ActionResultCallback(FriendDetailView profileViewFrom) {
        this.view = profileViewFrom;
    }

    @Override
    public void onResult(int retCode, Object data) {
        if (retCode == 0) {
            UserInfoManager.getInstance().requestUserUpdate(view.uin);
            PageRouter.closeView(null);
        }
        ToastHelper.showError(this, view.getContext(), retCode);
    }
}
