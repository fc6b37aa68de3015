/*
 * Icon callback for the user info screen: it always ends loading first, then puts the loaded
 * bitmap into both the level icon and the avatar view, or the default avatar into both when the
 * status is nonzero or the icon or its bitmap is null.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class AvatarIconListener extends NdCallbackListener {
    final UserInfoContent owner;

    AvatarIconListener(UserInfoContent content) {
        owner = content;
    }

    public void onIconLoaded(int status, NdIcon icon) {
        owner.updateLoading(false);
        if (status == 0 && icon != null && icon.getBitmap() != null) {
            owner.levelIcon.setImageBitmap(icon.getBitmap());
            owner.avatarView.setImageBitmap(icon.getBitmap());
            return;
        }
        // No usable icon: fall back to the default avatar
        owner.levelIcon.setImageResource(DrawableRes.defaultAvatar);
        owner.avatarView.setImageResource(DrawableRes.defaultAvatar);
    }

    @Override
    public void onResult(int status, Object data) {
        onIconLoaded(status, (NdIcon) data);
    }
}
