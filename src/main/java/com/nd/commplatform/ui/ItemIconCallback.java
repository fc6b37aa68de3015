/*
 * Completion callback for ItemIconLoader's app icon load. When a bitmap arrived, it records the
 * icon's local path on the loader's user info and shows the bitmap in its avatar view.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class ItemIconCallback extends NdCallbackListener {
	final ItemIconLoader owner;

	ItemIconCallback(ItemIconLoader itemiconloader) {
		super();
		owner = itemiconloader;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				owner.userInfo.setLocalPath(ndicon.getLocalPath());
				owner.view.avatarView.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
