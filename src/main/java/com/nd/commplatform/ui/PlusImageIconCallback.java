/*
 * Handles an icon load for an ImageDescriptionBinder. It puts the bitmap into the binder's
 * NdActivityDescriptionPlusImageView and records the icon's local path on the binder's
 * ImageDescriptionModel.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.uap.widget.NdActivityDescriptionPlusImageView;

final class PlusImageIconCallback extends NdCallbackListener {
	final ImageDescriptionBinder owner;
	PlusImageIconCallback(ImageDescriptionBinder binder) {
		owner = binder;
	}

	public void onIconLoaded(int iResult, NdIcon ndIcon) {
		// A null icon or bitmap changes nothing, whatever the result code was.
		if (ndIcon != null) {
			Bitmap b = ndIcon.getBitmap();
			if (b != null) {
				((NdActivityDescriptionPlusImageView) owner.view).imageView.setImageBitmap(b);
				((ImageDescriptionModel) owner.model).setIconUrl(ndIcon.getLocalPath());
			}
		}
	}

	@Override
	public void onResult(int result, Object data) {
		// data must be an NdIcon or null, or the cast throws.
		onIconLoaded(result, (NdIcon) data);
	}
}
