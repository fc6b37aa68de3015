/*
 * Fills the user profile view from a user info reply; a nonzero code goes to ToastHelper.showError
 * instead, and a null info on success changes nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback2 extends NdCallbackListener {
    final UserProfileView owner;

    UserInfoCallback2(UserProfileView profile) {
        this.owner = profile;
    }

    public void onUserInfo(int retCode, NdUserInfo userInfo) {
        if (retCode != 0) {
            ToastHelper.showError(this, owner.getContext(), retCode);
            return;
        }
        if (userInfo != null) {
            owner.bindUserInfo(userInfo);
        }
    }
    
    @Override
    public void onResult(int retCode, Object data) {
    	onUserInfo(retCode, (NdUserInfo) data);
    }
}
