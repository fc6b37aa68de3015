/*
 * Handles the result of a permission save from PermissionSettingsContent. It hides loading and
 * shows either a saved toast or the error, leaving the page open in both cases.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPermission;

final class PermissionSaveCallback extends NdCallbackListener {

	final PermissionSettingsContent owner;

	PermissionSaveCallback(PermissionSettingsContent permissionSettingsContent) {
		this.owner = permissionSettingsContent;
	}

	public void onPermissionUpdated(int code, NdPermission permission) {
		this.owner.updateLoading(false);

		if (code == 0) {
			ToastHelper.showToast(this.owner.getContext(), StringRes.settingsSaved);
		} else {
			ToastHelper.showError(this, this.owner.getContext(), code);
		}
	}

	@Override
	public void onResult(int code, Object result) {
		onPermissionUpdated(code, (NdPermission) result);
	}
}
