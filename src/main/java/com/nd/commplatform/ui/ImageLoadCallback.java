/*
 * Applies a loaded NdIcon to a user-list row. If the icon has a bitmap, the row's model gets the
 * local path and the left icon view shows the bitmap. A null icon changes nothing.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class ImageLoadCallback extends NdCallbackListener {

    final UserListItemHolder holder;

    ImageLoadCallback(UserListItemHolder holder) {
        this.holder = holder;
    }

    public void onImageLoaded(int ret, NdIcon icon) {
        Bitmap b;
        if (icon != null) {
            if ((b = icon.getBitmap()) != null) {
                holder.model.setLocalPath(icon.getLocalPath());
                holder.item.leftIconView.setImageBitmap(b);
            } else if (icon.getLocalPath() != null) {
                holder.model.setLocalPath(icon.getLocalPath());
            }
        }

    }

    @Override
    public void onResult(int arg1, Object arg2) {
        onImageLoaded(arg1, (NdIcon) arg2);
    }

}
