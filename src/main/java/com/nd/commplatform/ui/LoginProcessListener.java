/*
 * Login-progress listener for a system-message row. It re-installs the row's loginListener as the
 * global login listener and records the state with PayCallbackHolder. Then it refreshes PageRouter
 * on state 0, or reloads the list adapter otherwise.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;

final class LoginProcessListener implements OnLoginProcessListener {
    final SysMsgFrameContent.MessageViewHolder owner;

    LoginProcessListener(SysMsgFrameContent.MessageViewHolder holder) {
        owner = holder;
    }

    @Override
    public void onLoginProcess(int state) {
        NdMiscCallbackListener.setLoginProcessListener(owner.loginListener);
        PayCallbackHolder.putEntry(1, state);

        if (state == 0) {
            PageRouter.refresh();
        } else if (owner.owner.adapter != null) {
            owner.owner.adapter.reload(true);
        }
    }
}
