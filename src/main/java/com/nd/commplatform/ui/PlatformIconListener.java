/*
 * Icon callback that puts a loaded bitmap into one ImageView, only on result 0 with a non-null
 * icon and bitmap. It can be built for a row of the invite platform list or for
 * ThirdPartyListContent with a platform; each constructor sets one owner and leaves the other
 * null.
 */
package com.nd.commplatform.ui;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class PlatformIconListener extends NdCallbackListener {
    final ThirdPartyPlatformListener owner;
    final ImageView icon;
    private NdThirdPartyPlatform platform;
    final ThirdPartyListContent content;

    PlatformIconListener(ThirdPartyPlatformListener listener, ImageView imageview) {
        owner = listener;
        icon = imageview;
        content = null;
    }

    public PlatformIconListener(ThirdPartyListContent content, ImageView iconView, NdThirdPartyPlatform platform) {
        owner = null;
        this.content = content;
        icon = iconView;
        this.platform = platform;
    }


    /**
     * A failed load leaves the ImageView showing whatever image it already had.
     */
    public void onIconLoaded(int result, NdIcon ndiconEntry) {
        if (result == 0 && ndiconEntry != null && ndiconEntry.getBitmap() != null) {
            icon.setImageBitmap(ndiconEntry.getBitmap());
        }
    }

    @Override
    public void onResult(int result, Object data) {
        onIconLoaded(result, (NdIcon) data);
    }
}
