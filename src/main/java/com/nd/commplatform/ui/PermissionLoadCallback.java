/*
 * Fills the settings page from a loaded NdPermission: the friend option selects one check view and
 * the pay-password status sets the switch.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;

final class PermissionLoadCallback extends NdCallbackListener {

	final PermissionSettingsContent owner;

	PermissionLoadCallback(PermissionSettingsContent permissionSettingsContent) {
		this.owner = permissionSettingsContent;
	}

	public void onPermissionLoaded(int code, NdPermission permission) {
		this.owner.updateLoading(false);

		if (code == 0) {
			// A successful reply with no permission returns early, so owner.permission keeps its
			// previous value.
			if (permission == null) {
				return;
			}

			NdAddFriendPermission friendPermission = permission.getAddFriendPermission();
			if (friendPermission != null) {
				// Values map back as 0 to allowAllCheck, 2 to denyCheck, and anything else to
				// allowFriendsCheck.
				View checkedButton = this.owner.allowFriendsCheck;
				if (friendPermission.getPermission() == 0) {
					checkedButton = this.owner.allowAllCheck;
				}
				if (friendPermission.getPermission() == 2) {
					checkedButton = this.owner.denyCheck;
				}
				this.owner.showOnly(checkedButton);
			}

			if (permission.getCanPayPassword() != null) {
				this.owner.switchButton.setChecked(permission.getCanPayPassword().getStatus() == 1);
			}
		} else {
			ToastHelper.showError(this, this.owner.getContext(), code);
		}

		// On an error code the permission is still stored, and it may be null.
		this.owner.permission = permission;
	}

	@Override
	public void onResult(int code, Object result) {
		onPermissionLoaded(code, (NdPermission) result);
	}
}
