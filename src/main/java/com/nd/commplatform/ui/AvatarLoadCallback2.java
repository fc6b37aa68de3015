/*
 * Applies a loaded NdIcon to a message row. When the icon has a bitmap, it records the icon's
 * local path on the row's user info and shows the bitmap in the avatar view. ret is not checked,
 * and a missing bitmap leaves the row unchanged.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class AvatarLoadCallback2 extends NdCallbackListener {

    final MessageItemHolder panel;

    AvatarLoadCallback2(MessageItemHolder panel) {
        this.panel = panel;
    }

    public void onAvatarLoaded(int ret, NdIcon icon) {
        Bitmap b;
        if (icon != null && (b = icon.getBitmap()) != null) {
            panel.userInfo.setLocalPath(icon.getLocalPath());
            panel.view.avatarView.setImageBitmap(b);
        }
    }

    @Override
    public void onResult(int arg1, Object arg2) {
        onAvatarLoaded(arg1, (NdIcon) arg2);
    }

}
