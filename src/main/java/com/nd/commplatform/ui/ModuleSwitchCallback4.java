package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.List;

final class ModuleSwitchCallback4 extends NdCallbackListener {
    final com.nd.commplatform.ui.UserProfileContent owner;

    ModuleSwitchCallback4(
            final com.nd.commplatform.ui.UserProfileContent userProfileContent) {
        super();
        owner = userProfileContent;
    }

    @Override
    public void onResult(final int n, final Object o) {
        onModules(n, (List) o);
    }

    /**
     * The result code is ignored, and a null list changes nothing. State 1 sets the friends button and
     * state 2 the feed button; other states are skipped. A later entry with the same state
     * overrides an earlier one.
     */
    public void onModules(final int n, final List list) {
        if (list != null) {
            for (final NdModuleSwitchInfo moduleSwitchInfo : (List<NdModuleSwitchInfo>)list) {
                switch (moduleSwitchInfo.getState()) {
                case 1:
                    owner.primaryButton
                            .setEnabled(moduleSwitchInfo.isEnabled());
                    continue;

                case 2:
                    owner.secondaryRow
                            .setEnabled(moduleSwitchInfo.isEnabled());
                    continue;
                default:
                    continue;
                }
            }
        }
    }
}
