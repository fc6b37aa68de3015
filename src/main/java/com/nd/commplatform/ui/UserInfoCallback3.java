/*
 * Applies a loaded user profile to the frame. Loading is hidden first and a non-zero status shows
 * an error. Any non-null info is still applied, even after an error.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback3 extends NdCallbackListener<NdUserInfo> {
    final UserProfileFrame owner;

    UserInfoCallback3(UserProfileFrame userProfileFrame) {
        super();
        owner = userProfileFrame;
    }

    @Override
    public void onResult(int status, NdUserInfo info) {
        owner.updateLoading(false);
        if (status != 0) {
            ToastHelper.showError(this, owner.getContext(), status);
        }
        if (info != null) {
            // userInfo is stored first because the following calls read the uin, checksum and
            // nickname from it.
            owner.userInfo = info;
            owner.nickName = owner.userInfo.getNickName();
            owner.updateViews();
            owner.updateUserInfo(owner.userInfo.getUin(), owner.userInfo.getCheckSum());
            owner.refreshNickname();
        }
    }
}
