/*
 * Icon callback for the achievement detail screen: on status 0 with a non-null icon and bitmap it
 * records the icon's local path on the achievement and shows the bitmap, converted to grayscale
 * when the achievement is locked. Any other result leaves the view and the path unchanged.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class BitmapIconListener extends NdCallbackListener {
    final AchieveDetailContent owner;

    BitmapIconListener(AchieveDetailContent content) {
        owner = content;
    }

    public void onIconLoaded(int status, NdIcon ndiconEntry) {
        if (ndiconEntry != null && status == 0) {
            Bitmap bmp = ndiconEntry.getBitmap();
            if (bmp != null) {
                owner.achieveInfo.setIconPath(ndiconEntry.getLocalPath());
                // Locked achievements are shown in grayscale
                if (owner.achieveInfo.isUnlocked()) {
                    owner.iconView.setImageBitmap(bmp);
                } else {
                    owner.iconView.setImageBitmap(GrayscaleUtil.toGrayscale(bmp));
                }
            }
        }
    }

    @Override
    public void onResult(int status, Object data) {
        onIconLoaded(status, (NdIcon) data);
    }
}
