/*
 * Click handler tied to one NdThirdPartyPlatform, fixed at construction. Each click passes that
 * platform to the bind frame's bindPlatform.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class ThirdPartyPlatformClickListener implements View.OnClickListener {
    final ThirdAccountBindFrame page;
    /**
     * Each platform row needs its own listener instance, because this field decides which platform
     * gets bound.
     */
    final NdThirdPartyPlatform platform;

    ThirdPartyPlatformClickListener(ThirdAccountBindFrame owner, NdThirdPartyPlatform ndPlatform) {
        page = owner;
        platform = ndPlatform;
    }

    @Override
    public void onClick(View v) {
        page.bindPlatform(platform);
    }
}
