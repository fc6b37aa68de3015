/*
 * Login button handler for AccountLoginContent. It validates the typed account and password,
 * registers a LoginCallback under key 4, shows loading, then logs in either with the saved
 * credentials or with a fresh NdLoginConfig. The forget button stays disabled until LoginCallback
 * re-enables it on failure.
 */
package com.nd.commplatform.ui;

import android.text.TextUtils;
import android.view.View;

import com.nd.commplatform.entry.NdLoginConfig;

/**
 * 登录按钮点击的监听器
 * 
 */
class LoginClickListener implements View.OnClickListener {
    final com.nd.commplatform.ui.AccountLoginContent owner;

    LoginClickListener(final com.nd.commplatform.ui.AccountLoginContent loginContent) {
        owner = loginContent;
    }

    @Override
    public void onClick(final View view) {
        // LoginCallback removes key 4 when the result arrives; until then further taps are
        // dropped.
        if (owner.getCallback(4) == null) {
            final LoginCallback loginCallback = new LoginCallback(this);
            final String uid = owner.accountInput.getText().toString();
            final String password = owner.passwordInput.getText().toString();
            owner.rememberCheck.isChecked();// 是否选择了记住密码
            if (owner.validateInput(uid, password)) {
                owner.updateLoading(false);
                owner.addUniqueCallback(4, loginCallback, true);
                owner.updateLoading(true);

                // Typed password and account both equal the saved ones, e.g. saved "u"/"p" and
                // typed "u"/"p", so loginWithAccount is used with the account alone.
                if (owner.loginConfig != null && password != null && owner.loginConfig.getPassword() != null && password.equals(owner.loginConfig.getPassword())
                        && owner.loginConfig.getUserName() != null && owner.loginConfig.getUserName().equals(uid)) {

                    PlatformCore.getInstance().loginWithAccount(uid, true, true, owner.getContext(), loginCallback, null);

                } else {
                    // 否则，走真实的登录流程
                    final NdLoginConfig loginConfig = new NdLoginConfig();
                    loginConfig.setAutoLogin(false);
                    loginConfig.setRememberPassword(true);
                    loginConfig.setPassword(password);
                    loginConfig.setUserName(uid);
                    // 检查密码，如果输入的是没有修改过的"********"那么尝试再用保存的sign调用登录
                    if (password.equals("********")) {
                        // When a history entry for the account has a non-empty sign, auto-login is
                        // switched on and the sign replaces the password; otherwise the literal is
                        // sent as typed.
                        AccountInfo account = SearchHistory.getHelper(owner.getContext()).findAccount(uid);
                        if (account != null && !TextUtils.isEmpty(account.getSign())) {
                            loginConfig.setAutoLogin(true);
                            loginConfig.setPassword(account.getSign());
                        }
                    }
                    PlatformCore.getInstance().login(loginConfig, owner.getContext(), loginCallback, null);
                }

                owner.forgetButton.setEnabled(false);
            }
        }
    }
}
