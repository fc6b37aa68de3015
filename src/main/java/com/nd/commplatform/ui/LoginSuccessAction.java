/*
 * Runs when the post-login flow finishes and only refreshes the current page through PageRouter.
 */
package com.nd.commplatform.ui;

final class LoginSuccessAction implements LoginFlow.OnDoneListener {
    final LoginCallback owner;

    LoginSuccessAction(final LoginCallback loginCallback) {
        owner = loginCallback;
    }

    @Override
    public void onDone() {
        PageRouter.refresh();
    }
}
