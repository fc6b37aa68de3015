/*
 * Handles the answer of the version page's check. It stops the loading state, shows an error on
 * failure, and otherwise fills the title and update button from the returned version info.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

/**
 * The version page's check: shows the newest version, and keeps it for the update dialog when it
 * is an update (type 1 or 2).
 */
final class VersionCheckCallback extends NdCallbackListener {
	final AppVersionContent owner;

	VersionCheckCallback(AppVersionContent owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int code, Object data) {
		// The loading state is switched off first, so it also stops on the error path.
		owner.updateLoading(false);
		NdNewAppVersionInfo info = (NdNewAppVersionInfo) data;
		if (code != 0 || info == null) {
			ToastHelper.showError(this, owner.getContext(), code);
			return;
		}
		// For example, type 1 or 2 stores the info and shows the button, and any other type clears
		// versionInfo and hides it.
		boolean update = info.getUpdateType() == 1 || info.getUpdateType() == 2;
		// Clearing versionInfo when there is no update keeps the title button from offering a
		// version found by an earlier check.
		owner.versionInfo = update ? info : null;
		owner.titleView.setText(owner.getContext().getString(update ? R.string.versionNew : R.string.versionLatest,
				info.getVersionName()));
		owner.titleView.setVisibility(View.VISIBLE);
		owner.updateButton.setVisibility(update ? View.VISIBLE : View.GONE);
	}
}
