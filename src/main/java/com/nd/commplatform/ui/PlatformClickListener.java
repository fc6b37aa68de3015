/*
 * Click handler for an invite platform row: it reads the NdThirdPartyPlatform stored in the view's
 * tag and opens ThirdPartyBindContent3 for it on the invite screen; a view without a tag is
 * ignored.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class PlatformClickListener implements View.OnClickListener {
    final ThirdPartyPlatformListener owner;

    PlatformClickListener(ThirdPartyPlatformListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(View view) {
        NdThirdPartyPlatform platform = (NdThirdPartyPlatform) view.getTag();
        if (platform != null) {
            ThirdPartyBindContent3.show(owner.owner, platform);
        }
    }
}
