/*
 * Tracks the login that RetryLoginCallback starts after a failed retry and reaches the message row
 * through two owner links. It restores the row's loginListener globally and records the state.
 * Then it refreshes PageRouter on state 0, or otherwise reloads the list adapter if there is one.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;

final class RetryLoginProcessListener implements OnLoginProcessListener {
    final RetryLoginCallback owner;

    RetryLoginProcessListener(RetryLoginCallback cb) {
        owner = cb;
    }

    @Override
    public void onLoginProcess(int state) {
        NdMiscCallbackListener.setLoginProcessListener(owner.owner.loginListener);
        PayCallbackHolder.putEntry(1, state);

        if (state == 0) {
            PageRouter.refresh();
        } else if (owner.owner.owner.adapter != null) {
            owner.owner.owner.adapter.reload(true);
        }
    }
}
