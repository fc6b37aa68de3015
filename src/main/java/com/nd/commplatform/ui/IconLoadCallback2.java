/*
 * Puts a loaded icon into the friend detail view's avatar image.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconLoadCallback2 extends NdCallbackListener {
    final FriendDetailView view;

    IconLoadCallback2(FriendDetailView profileView) {
        this.view = profileView;
    }

    public void onIcon(int retCode, NdIcon icon) {
        // The return code is not checked; a null icon or bitmap leaves the current image in place,
        // so a failed load shows no change.
        if (icon != null) {
            Bitmap bitmap = icon.getBitmap();
            if (bitmap != null) {
                view.avatarView.setImageBitmap(bitmap);
            }
        }
    }
    
    @Override
    public void onResult(int retCode, Object data) {
    	onIcon(retCode, (NdIcon) data);
    }
}
