package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.entry.NdIcon;

/**
 * Shows an achievement icon, converted through BitmapUtil.toDisabled when the achievement is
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
				// The local path is recorded before the lock check, so it is stored for locked and
				// unlocked achievements alike.
				owner.icon.setLocalPath(ndicon.getLocalPath());
				NdAppAchieveInfo ndappachieveinfo = (NdAppAchieveInfo) owner.getData();
				// locked achievements show a converted icon
				if (ndappachieveinfo == null
						|| ndappachieveinfo.isUnlocked()) {
					owner.views.iconView.setImageBitmap(bitmap);
				} else {
					owner.views.iconView.setImageBitmap(BitmapUtil.toDisabled(bitmap));
				}
			}
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onIconLoaded(i, (NdIcon) obj);
	}
}
