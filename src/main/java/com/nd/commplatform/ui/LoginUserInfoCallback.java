/*
 * Shows the welcome toast when the login user info request succeeds and an error toast otherwise.
 * The returned NdUserInfo itself is not read.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class LoginUserInfoCallback extends NdCallbackListener {
    final Context context;
    
    LoginUserInfoCallback(Context context) {
        this.context = context;
    }

    public void onLoginUserInfo(int error, NdUserInfo userInfo) {
        if (error == 0) {
            ToastHelper.showWelcome(context);
        } else {
            ToastHelper.showError(this, context, error);
        }
    }

    @Override
    public void onResult(int error, Object data) {
        onLoginUserInfo(error, (NdUserInfo) data);
    }
    
}
