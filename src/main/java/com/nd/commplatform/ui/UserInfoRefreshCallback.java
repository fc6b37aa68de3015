/*
 * Binds a refreshed user info reply to the friend detail view; a nonzero code goes to
 * ToastHelper.showError instead, and a null info on success changes nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoRefreshCallback extends NdCallbackListener {
    final FriendDetailView view;

    UserInfoRefreshCallback(FriendDetailView profile) {
        this.view = profile;
    }

    public void onUserInfo(int retCode, NdUserInfo userInfo) {
        // Cleared before the code is checked, so failures also leave the loading state.
        view.updateLoading(false);
        if (retCode != 0) {
            ToastHelper.showError(this, view.getContext(), retCode);
            return;
        }
        if (userInfo != null) {
            view.bindUserInfo(userInfo);
        }
    }
    
    @Override
    public void onResult(int retCode, Object data) {
    	onUserInfo(retCode, (NdUserInfo) data);
    }
}
