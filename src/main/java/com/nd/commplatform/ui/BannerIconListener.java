/*
 * Icon callback that sets the user info screen's sex icon to the loaded bitmap, only on status 0
 * with a non-null icon and bitmap; otherwise the view is left as it was.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class BannerIconListener extends NdCallbackListener {
    final UserInfoContent owner;

    BannerIconListener(UserInfoContent content) {
        owner = content;
    }

    public void onIconLoaded(int status, NdIcon icon) {
        if (status == 0 && icon != null && icon.getBitmap() != null) {
            owner.sexIcon.setImageBitmap(icon.getBitmap());
        }
    }

    @Override
    public void onResult(int status, Object data) {
        onIconLoaded(status, (NdIcon) data);
    }
}
