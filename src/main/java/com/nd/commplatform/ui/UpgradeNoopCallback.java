/*
 * Listener passed when a download is watched; onResult ignores every code and value, so the watch
 * reports nothing back to the dialog.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class UpgradeNoopCallback extends NdCallbackListener {
	final DownloadProgressListener parent;

	UpgradeNoopCallback(DownloadProgressListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int errorCode, Object info) {
	}
}
