/*
 * Handles a list result for a third-party platform. It hides the loading indicator, then binds
 * using a request map built from the list, or only saves the platform.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

final class ThirdPartyCallback extends NdCallbackListener {
    final NdFrameInnerContent content;
    final NdThirdPartyPlatform platform;
    
    ThirdPartyCallback(NdFrameInnerContent content,
                        NdThirdPartyPlatform platform) {
        this.content = content;
        this.platform = platform;
    }

    @Override
    public void onResult(int error, Object o) {
       onPlatformsLoaded(error, (List) o);
    }

    public void onPlatformsLoaded(int arg0, List list) {
        content.updateLoading(false);
        // A nonzero result, a null list and an empty list all fall back to savePlatform.
        if (arg0 == 0 && list != null && !list.isEmpty()) {
            ThirdPartyBindContent3.bindOrSave(DateTimeUtil.buildRequestMap(list), platform);
        } else {
            ThirdPartyBindContent3.savePlatform(platform);
        }
    }
}
