/*
 * Applies a loaded NdIcon to a leaderboard row. When the icon carries a bitmap, it stores the
 * icon's local path on the row's user info and puts the bitmap in the avatar view. ret is ignored.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconLoadCallback4 extends NdCallbackListener {

    final LeaderBoardItemHolder holder;

    IconLoadCallback4(LeaderBoardItemHolder holder) {
        this.holder = holder;
    }

    public void onIconLoaded(int ret, NdIcon icon) {
        Bitmap b;
        if (icon != null && (b = icon.getBitmap()) != null) {
            holder.userInfo.setLocalPath(icon.getLocalPath());
            holder.view.avatarView.setImageBitmap(b);
        }
    }

    @Override
    public void onResult(int arg1, Object arg2) {
        onIconLoaded(arg1, (NdIcon) arg2);
    }

}
