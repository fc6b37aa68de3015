/*
 * Routes clicks on a PermissionSettingsContent. The pay-password switch either toggles or opens a
 * dialog, and any other view saves the friend permission.
 */
package com.nd.commplatform.ui;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

	final PermissionSettingsContent owner;

	ActionClickListener(PermissionSettingsContent permissionSettingsContent) {
		this.owner = permissionSettingsContent;
	}

	@Override
	public void onClick(View v) {
		if (v == this.owner.switchButton) {
			// An unchecked switch is turned on and saved at once. Turning it off first goes
			// through the nickname or remark dialog, chosen by the auto-login setting.
			if (!this.owner.switchButton.isChecked()) {
				this.owner.switchButton.setChecked(!this.owner.switchButton.isChecked());
				this.owner.savePayPassword(this.owner.switchButton.isChecked());
			} else {
				if (!PlatformCore.getInstance().isAutoLoginEnabled()) {
					this.owner.showNicknameDialog();
				} else {
					this.owner.showRemarkDialog();
				}
			}
		} else {
			this.owner.savePermission(v);
		}
	}
}
