/*
 * Stops the loading state. On code 0 with data, it puts the NdAppServProInfo name into the
 * description view.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

/**
 * The version page's service info: its name goes under the version.
 */
final class VersionCheckErrorCallback extends NdCallbackListener {
	final AppVersionContent owner;

	VersionCheckErrorCallback(AppVersionContent owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int code, Object data) {
		owner.updateLoading(false);
		// On failure the description keeps its old text and no error is shown.
		if (code == 0 && data != null) {
			owner.descriptionView.setText(((NdAppServProInfo) data).getName());
		}
	}
}
