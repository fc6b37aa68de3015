/*
 * Shows a loaded avatar in UserProfileContent's avatar view once the callback delivers an icon
 * with a bitmap; unlike the leaderboard variant it stores no local path.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class AvatarCallback2 extends NdCallbackListener {
    final com.nd.commplatform.ui.UserProfileContent owner;

    AvatarCallback2(
            final com.nd.commplatform.ui.UserProfileContent userProfileContent) {
        super();
        owner = userProfileContent;
    }

    public void onIcon(final int n, final NdIcon ndIcon) {
        if (ndIcon != null) {
            final Bitmap bitmap = ndIcon.getBitmap();
            if (bitmap != null) {
                owner.avatarView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onResult(final int i, final Object o) {
        // A null icon or null bitmap changes nothing.
        onIcon(i, (NdIcon) o);
    }
}
