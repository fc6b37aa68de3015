/*
 * Handles an icon load result for a friend's app row. When a bitmap arrived, it saves the icon's
 * local path on the app info's icon info (only if app info is set) and shows the bitmap in the
 * row's icon view.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class FriendAppIconListener extends NdCallbackListener {
	final FriendAppItemPresenter owner;

	FriendAppIconListener(FriendAppItemPresenter frienditempresenter) {
		super();
		owner = frienditempresenter;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				if (owner.appInfo != null) {
					owner.appInfo.getIconInfo().setLocalPath(ndicon.getLocalPath());
				}
				owner.itemView.icon.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
