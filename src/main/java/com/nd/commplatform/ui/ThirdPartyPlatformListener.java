/*
 * Callback that fills the invite screen with third-party platforms: it ends loading and, on result
 * 0 with a list, builds one row per platform whose id is "1", appends it to the invite list, shows
 * the name, starts an icon load into the row's image through PlatformIconListener and makes the
 * row clickable through PlatformClickListener. Nonzero results and null lists add no rows.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

import java.util.Iterator;
import java.util.List;

final class ThirdPartyPlatformListener extends NdCallbackListener {
    final InviteContent owner;

    ThirdPartyPlatformListener(InviteContent content) {
        owner = content;
    }

    @Override
    public void onResult(int result, Object data) {
        onPlatformsLoaded(result, (List) data);
    }

    public void onPlatformsLoaded(int result, List platforms) {
        owner.updateLoading(false);
        if (result == 0) {
            if (platforms != null) {
                Object obj = (LayoutInflater) owner.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Iterator it = platforms.iterator();
                while (it.hasNext()) {
                    NdThirdPartyPlatform platform = (NdThirdPartyPlatform) it.next();
                    // Skips platforms that are not of type 1
                    if (!platform.getPlatformId().equals(String.valueOf(1))) {
                        continue;
                    }
                    // Rows are inflated with a null parent and added in list order, so the invite
                    // list shows the matching platforms in the order they arrived.
                    View itemView = ((LayoutInflater) obj).inflate(LayoutRes.platformItem, null);
                    owner.inviteList.addView(itemView);
                    ImageView platformIcon = (ImageView) itemView.findViewById(IdRes.platformIcon);
                    ((TextView) itemView.findViewById(IdRes.platformName)).setText(platform.getPlatformName());
                    PlatformIconListener iconListener = new PlatformIconListener(this, platformIcon);
                    PlatformCore.getInstance().loadThirdPlatformIcon(platform.getPlatformId(), platform.getIconKey(), owner.getContext(), iconListener);
                    // The platform is stored as the row's tag because PlatformClickListener reads
                    // it back from the clicked view.
                    itemView.setTag(platform);
                    itemView.setOnClickListener(new PlatformClickListener(this));

                }
            }
        }
    }
}
