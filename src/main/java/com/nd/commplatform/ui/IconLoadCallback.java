/*
 * Stores the loaded icon as the owner's drawable, using the default icon when the result or its
 * bitmap is null, then refreshes the list.
 */
package com.nd.commplatform.ui;

import android.graphics.drawable.BitmapDrawable;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconLoadCallback extends NdCallbackListener {
	final UserInfoFragment owner;

	IconLoadCallback(UserInfoFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		onIconReceived(resultCode, (NdIcon) response);
	}

	public void onIconReceived(int resultCode, NdIcon icon) {
		if (icon == null || icon.getBitmap() == null) {
			owner.draw = owner.getResources().getDrawable(DrawableRes.defaultIcon); 
		} else {
			owner.draw = new BitmapDrawable(icon.getBitmap());
		}
		// Refreshing makes bound rows read the new drawable, since ListItemAdapter shows
		// owner.draw on type-0 rows; skipped while no adapter exists.
		if (owner.adapter != null) {
			owner.adapter.notifyDataSetChanged();
		}
	}
}
