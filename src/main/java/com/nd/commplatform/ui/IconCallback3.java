/*
 * Applies a loaded icon to a user card. When the icon has a bitmap, its local path is stored on
 * both the user info and the item, and the bitmap is shown in the avatar view. The error code is
 * not checked.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconCallback3 extends NdCallbackListener {
    final UserCardPresenter holder;
    
    IconCallback3(UserCardPresenter holder) {
        this.holder = holder;
    }

    public void onIconLoaded(int arg1, NdIcon icon) {
        if (icon != null) {
            Bitmap iconBmp = icon.getBitmap();
            if (iconBmp != null) {
                holder.userInfo.setIconPath(icon.getLocalPath());
                holder.item.setName(icon.getLocalPath());
                holder.view.avatar.setImageBitmap(iconBmp);
            }
        }
    }

    @Override
    public void onResult(int error, Object returnValue) {
        onIconLoaded(error, (NdIcon) returnValue);
    }
    
}
