/*
 * Handles the result of binding a third-party account. On success it shows a toast naming the
 * platform, the entered account and the current user id, opens invite-friends and pops page
 * category 1009. On failure it shows the error toast.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class LoginActionCallback extends NdCallbackListener {
    final LoginClickListener2 parent;
    final String userName;
    
    LoginActionCallback(LoginClickListener2 parent, String userName) {
        this.parent = parent;
        this.userName = userName;
    }

    @Override
    public void onResult(int error, Object returnValue) {
        if (error == 0) {
            String tmp = parent.panel.getContext().getString(
                    StringRes.bindSuccess, new String[] {
                        parent.panel.platform.getPlatformName(),
                        userName,
                        PlatformCore.getInstance().getUserId()
                    });
            ToastHelper.showToast(parent.panel.getContext(), tmp);
            InviteFriendsContent.openInviteFriends(parent.panel.platform);
            PageRouter.popCategory(1009);
        } else {
            ToastHelper.showError(this, parent.panel.getContext(), error);
        }
    }
}
