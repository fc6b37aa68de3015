/*
 * Submit handler for the third-party bind form. It checks the account and password fields and,
 * when both are filled, starts the bind with a LoginActionCallback.
 */
package com.nd.commplatform.ui;

import android.text.TextUtils;
import android.view.View;

final class LoginClickListener2 implements View.OnClickListener {
    final ThirdPartyBindContent3 panel;
    
    LoginClickListener2(ThirdPartyBindContent3 panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        String account = panel.accountField.getText().toString();
        String password = panel.passwordField.getText().toString();
        
        // An empty account is reported before the password is checked, so at most one toast
        // appears.
        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToast(panel.getContext(), StringRes.accountEmpty);
        } else if (TextUtils.isEmpty(password)) {
            ToastHelper.showToast(panel.getContext(), StringRes.passwordEmpty);
        } else {
            LoginActionCallback actionCallback = new LoginActionCallback(this, account);
            // The callback is added to the panel before the bind call starts.
            panel.addGlobalCallback(actionCallback);
            PlatformCore.getInstance().bindThirdParty(panel.platform.getPlatformId(), account, password, panel.getContext(), actionCallback);
        }
    }
    
}
