/*
 * Handles an icon load result for a system message app row. When a bitmap arrived, it stores the
 * icon's local path through the app info's setUrl and shows the bitmap in the row's icon view.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class SysMessageLoadListener extends NdCallbackListener {
	final SysMessageAppPresenter owner;

	SysMessageLoadListener(SysMessageAppPresenter sysmessageapppresenter) {
		super();
		owner = sysmessageapppresenter;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				owner.appInfo.setUrl(ndicon.getLocalPath());
				owner.view.iconView.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
