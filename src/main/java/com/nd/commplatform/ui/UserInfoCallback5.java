/*
 * Shows the fetched user's signature in the ChatPage info view on code 0. A null info is ignored,
 * and any other code shows an error toast.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback5 extends NdCallbackListener {
    final ChatPage page;

    UserInfoCallback5(ChatPage owner) {
        page = owner;
    }

    public void onUserInfoResult(int errorCode, NdUserInfo info) {
        if (errorCode == 0) {
            // A success with no user info leaves the current text in place instead of clearing it.
            if (info != null) {
                page.infoView.setText(info.getSignature());
            }
        } else {
            ToastHelper.showError(this, page.getContext(), errorCode);
        }
    }

    @Override
    public void onResult(int code, Object obj) {
        onUserInfoResult(code, (NdUserInfo) obj);
    }
}
