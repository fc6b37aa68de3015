/*
 * Reads the friend-request option and the pay-password switch from a PermissionSettingsContent
 * when clicked, and submits both as one NdPermission. PermissionSaveCallback2 handles the reply.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;

class ActionBackListener implements View.OnClickListener {

	final PermissionSettingsContent owner;

	ActionBackListener(PermissionSettingsContent permissionSettingsContent) {
		this.owner = permissionSettingsContent;
	}

	@Override
	public void onClick(View v) {
		View checkedButton = this.owner.selectedOption();
		// The value defaults to 1 for any option other than allowAllCheck (0) or denyCheck (2).
		// For example, a checked allowFriendsCheck stays 1, which matches how
		// PermissionLoadCallback maps values back.
		int selection = 1;
		if (checkedButton == this.owner.allowAllCheck) {
			selection = 0;
		}
		if (checkedButton == this.owner.denyCheck) {
			selection = 2;
		}

		NdPermission permission = new NdPermission();
		NdAddFriendPermission addFriendPermission = new NdAddFriendPermission();
		addFriendPermission.setPermission(selection);
		permission.setAddFriendPermission(addFriendPermission);

		NDCanPayPassword password = new NDCanPayPassword(this.owner.switchButton.isChecked() ? 1 : 0);
		permission.setCanPayPassword(password);

		PermissionSaveCallback2 listener = new PermissionSaveCallback2(this);
		// Loading is cleared before the callback is registered, then turned on just before the
		// request is sent.
		this.owner.updateLoading(false);
		this.owner.addUniqueCallback(2, listener, true);
		this.owner.updateLoading(true);
		PlatformCore.getInstance().requestFriendPermission(permission, this.owner.getContext(), listener);
	}
}
