/*
 * Finishes a login started by LoginClickListener: it removes callback key 4 and hides loading,
 * clears the password for codes -104 and -114, and on code 0 records entry 1 in PayCallbackHolder
 * and runs the login flow, whose completion refreshes the page. Any other code shows an error and
 * re-enables the forget button.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class LoginCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.LoginClickListener clickListener;

    LoginCallback(
            final com.nd.commplatform.ui.LoginClickListener loginClickListener) {
        super();
        clickListener = loginClickListener;
    }

    @Override
    public void onResult(final int n, final Object o) {
        clickListener.owner
                .removeCallbacks(4);
        clickListener.owner.updateLoading(false);
        if ((n == -104)
                || (n == -114)) {
            clickListener.owner.passwordInput.setText("");
        }
        if (n == 0) {
            PayCallbackHolder
                    .putEntry(
                            1,
                            n);
            LoginFlow.loginFrom(clickListener.owner, new LoginSuccessAction(this));
        } else {
            ToastHelper.showError(this, clickListener.owner.getContext(), n);
            clickListener.owner.forgetButton.setEnabled(true);
        }
    }
}
