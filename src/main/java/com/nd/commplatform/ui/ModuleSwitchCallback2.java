/*
 * Applies module switch settings to the profile frame. Entries with state 1 enable or disable the
 * profile row, entries with state 2 the extra button, and other states are skipped.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.List;

final class ModuleSwitchCallback2 extends NdCallbackListener<List<NdModuleSwitchInfo>> {
    final UserProfileFrame owner;

    ModuleSwitchCallback2(UserProfileFrame userProfileFrame) {
        super();
        owner = userProfileFrame;
    }

    @Override
    public void onResult(int status, List<NdModuleSwitchInfo> dataList) {
        // The status code is not checked, so any non-null list is applied. A null list leaves both
        // views as they were.
        if (dataList != null) {
            // If the list holds several entries with the same state, the last one decides that
            // view's enabled flag.
            for (NdModuleSwitchInfo info : dataList) {
                switch (info.getState()) {
                    case 1:
                        owner.profileRow.setEnabled(info.isEnabled());
                        break;
                    case 2:
                        owner.extraButton.setEnabled(info.isEnabled());
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
