/*
 * Handles an icon load result for an achievement row. It saves the icon's local path in the
 * presenter's model and puts the bitmap in the row's left icon view. The bitmap is passed through
 * GrayscaleUtil.toGrayscale only when the row's data is an achievement that is not unlocked.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.entry.NdIcon;

/**
 * Shows an achievement icon, in grayscale through GrayscaleUtil.toGrayscale when the achievement is
 * locked.
 */
final class AchieveIconListener extends NdCallbackListener {
	final AchieveItemPresenter owner;

	AchieveIconListener(AchieveItemPresenter achieveitempresenter) {
		super();
		owner = achieveitempresenter;
	}

	public void onIconLoaded(int i, NdIcon ndicon) {
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null) {
				owner.model.setLocalPath(ndicon.getLocalPath());
				// A null data object is treated like an unlocked achievement, so the bitmap is
				// shown unchanged.
				NdAppAchieveInfo ndappachieveinfo = (NdAppAchieveInfo) owner.getData();
				// locked achievements show a converted icon
				if (ndappachieveinfo == null
						|| ndappachieveinfo.isUnlocked()) {
					owner.item.leftIconView.setImageBitmap(bitmap);
				} else {
					owner.item.leftIconView.setImageBitmap(GrayscaleUtil.toGrayscale(bitmap));
				}
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
