/*
 * Handles an icon load result for a rank row. A null icon resets the row's icon, while a present
 * bitmap is recorded as the rank's icon path (when rank is set) and shown in the row's icon view.
 * A non-null icon with a null bitmap changes nothing.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class RankIconListener extends NdCallbackListener {
	final RankItemPresenter owner;

	RankIconListener(RankItemPresenter rankitempresenter) {
		super();
		owner = rankitempresenter;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon == null) {
			owner.resetIcon();
		} else {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				if (owner.rank != null) {
					owner.rank.setIconPath(ndicon.getLocalPath());
				}
				owner.item.icon.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
