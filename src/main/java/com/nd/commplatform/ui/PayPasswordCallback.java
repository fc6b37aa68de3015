/*
 * Handles the reply to saving the pay-password switch; the enable flag holds the value that was
 * sent.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPermission;

final class PayPasswordCallback extends NdCallbackListener {

	final PermissionSettingsContent owner;

	final boolean enable;

	PayPasswordCallback(PermissionSettingsContent permissionSettingsContent, boolean enable) {
		this.owner = permissionSettingsContent;
		this.enable = enable;
	}

	public void onPermissionResult(int code, NdPermission permission) {
		this.owner.updateLoading(false);

		if (code == 0) {
			ToastHelper.showToast(this.owner.getContext(), StringRes.settingsSaved);
		} else {
			// On failure the switch is set back to the opposite of what was sent; for example, a
			// failed enable leaves it unchecked.
			this.owner.switchButton.setChecked(!this.enable);
			ToastHelper.showError(this, this.owner.getContext(), code);
		}
	}

	@Override
	public void onResult(int code, Object result) {
		onPermissionResult(code, (NdPermission) result);
	}
}
