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
        if (dataList != null) {
            for (NdModuleSwitchInfo info : dataList) {
                switch (info.getState()) {
                    case 1:
                        owner.primaryEntry.setModuleEnabled(info.isEnabled());
                        break;
                    case 2:
                        owner.secondaryEntry.setModuleEnabled(info.isEnabled());
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
