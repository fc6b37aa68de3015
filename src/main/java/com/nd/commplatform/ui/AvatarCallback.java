/*
 * Receives an avatar load result for one leaderboard entry: when the icon carries a bitmap, it
 * records the icon's local path on that rank info and shows the bitmap in the owner's avatar view.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdUserRankInfo;

final class AvatarCallback extends NdCallbackListener {
    final RankHeaderHelper owner;
    final NdUserRankInfo rankInfo;

    AvatarCallback(final RankHeaderHelper rankHeaderHelper,
            final NdUserRankInfo ndUserRankInfo) {
        super();
        owner = rankHeaderHelper;
        rankInfo = ndUserRankInfo;
    }

    public void onIcon(final int i, final NdIcon ndIcon) {
        if (ndIcon != null) {
            final Bitmap bitmap = ndIcon.getBitmap();
            if (bitmap != null) {
                rankInfo.setIconPath(ndIcon.getLocalPath());
                owner.avatarView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onResult(final int i, final Object o) {
        // The result is cast to NdIcon; a null icon or null bitmap leaves both the view and the
        // rank info untouched.
        onIcon(i, (NdIcon) o);
    }
}
