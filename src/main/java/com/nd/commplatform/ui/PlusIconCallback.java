/*
 * Handles an icon load for a SimpleDescriptionBinder. It shows the bitmap in the binder's view,
 * which must be an NdActivityDescriptionPlusImageView, and stores the icon's local path on the
 * binder's ImageDescriptionModel.
 */
package com.nd.commplatform.ui;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.uap.widget.NdActivityDescriptionPlusImageView;

final class PlusIconCallback extends NdCallbackListener {
	final SimpleDescriptionBinder owner;
	PlusIconCallback(SimpleDescriptionBinder simple) {
		owner = simple;
	}
	
	public void onIconLoaded(int iResult, NdIcon ndIcon) {
		// A null icon or a null bitmap leaves both the view and the model untouched.
		if (ndIcon != null) {
			Bitmap b = ndIcon.getBitmap();
			if (b != null) {
				((NdActivityDescriptionPlusImageView)owner.view).imageView.setImageBitmap(b);
				((ImageDescriptionModel) owner.model).setIconUrl(ndIcon.getLocalPath());
			}
		}
	}

	@Override
	public void onResult(int result, Object data) {
		onIconLoaded(result, (NdIcon) data);
	}
}
