/*
 * Handles an icon load result for a user row. When a bitmap arrived, it records the icon's local
 * path on the presenter's source and shows the bitmap in the row's icon view.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class UserFangleIconListener extends NdCallbackListener {
	final UserFangleExtPresenter owner;

	UserFangleIconListener(UserFangleExtPresenter userfanglepresenter) {
		super();
		owner = userfanglepresenter;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				owner.source.setLocalPath(ndicon.getLocalPath());
				owner.view.iconView.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
