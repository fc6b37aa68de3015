/*
 * Casts an icon-load result to NdIcon and, only when the code is 0, sets its bitmap on the target
 * ImageView. A failure leaves the view showing its previous image.
 */
package com.nd.commplatform.ui;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconLoadCallback3 extends NdCallbackListener {
    final ThirdAccountBindFrame page;
    final ImageView imageView;

    IconLoadCallback3(ThirdAccountBindFrame owner, ImageView iconView) {
        page = owner;
        imageView = iconView;
    }

    public void onIconResult(int code, NdIcon icon) {
        // No null check is made, so a code-0 result has to carry a non-null icon.
        if (code == 0) {
            imageView.setImageBitmap(icon.getBitmap());
        }
    }

    @Override
    public void onResult(int code, Object obj) {
        onIconResult(code, (NdIcon) obj);
    }
}
