/*
 * Applies a loaded NdIcon to a friend row. When a bitmap is present, it saves the icon's local
 * path as the user's icon path and shows the bitmap in the thumbnail view. Otherwise, and
 * regardless of ret, nothing changes.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class ThumbLoadCallback extends NdCallbackListener {

    final FriendItemHolder holder;

    ThumbLoadCallback(FriendItemHolder holder) {
        this.holder = holder;
    }

    public void onThumbLoaded(int ret, NdIcon icon) {
        Bitmap b;
        if (icon != null && (b = icon.getBitmap()) != null) {
            holder.userInfo.setIconPath(icon.getLocalPath());
            holder.viewHolder.thumbView.setImageBitmap(b);
        }
    }

    @Override
    public void onResult(int arg1, Object arg2) {
        onThumbLoaded(arg1, (NdIcon) arg2);
    }

}
