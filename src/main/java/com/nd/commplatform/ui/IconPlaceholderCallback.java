/*
 * Fills the ChatPage avatar from an icon-load result. It falls back to the default avatar drawable
 * when the load fails or returns no icon or no bitmap.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconPlaceholderCallback extends NdCallbackListener {
    final ChatPage page;

    IconPlaceholderCallback(ChatPage owner) {
        page = owner;
    }

    public void onIconResult(int code, NdIcon icon) {
        if (code == 0) {
            // Code 0 alone is not enough here: a success with a null icon or a null bitmap also
            // gets the placeholder, so each result sets some image.
            if (icon != null && icon.getBitmap() != null) {
                page.avatarView.setImageBitmap(icon.getBitmap());
            } else {
                page.avatarView.setImageResource(Res.DrawableRes.defaultAvatar);
            }
        } else {
            page.avatarView.setImageResource(Res.DrawableRes.defaultAvatar);
        }
    }

    @Override
    public void onResult(int code, Object obj) {
        onIconResult(code, (NdIcon) obj);
    }
}
