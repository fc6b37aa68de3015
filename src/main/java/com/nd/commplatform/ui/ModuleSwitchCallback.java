/*
 * Turns a platform callback's list of module switch entries into enabled or disabled states for
 * two controls on the friend detail page.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.List;

final class ModuleSwitchCallback extends NdCallbackListener {

    final FriendDetailView page;

    ModuleSwitchCallback(FriendDetailView page) {
        this.page = page;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(final int errorCode, final Object obj) {
        applyModuleSwitches(errorCode, (List<NdModuleSwitchInfo>) obj);
    }

    public void applyModuleSwitches(int errorCode, List<NdModuleSwitchInfo> moduleSwitchList) {
        // A null result leaves both controls as they were. The error code is not examined, so a
        // non-null list is applied whatever the code.
        if (moduleSwitchList == null) {
            return;
        }

        for (NdModuleSwitchInfo switchInfo : moduleSwitchList) {
            // State 1 drives the remove-friend button and state 2 the send-message view; other
            // states are skipped. If a state repeats, the last entry wins.
            switch (switchInfo.getState()) {
                case 1:
                    page.removeFriendButton.setEnabled(switchInfo.isEnabled());
                    break;
                case 2: {
                    page.sendMessageView.setEnabled(switchInfo.isEnabled());
                    break;
                }
            }
        }
    }
}
