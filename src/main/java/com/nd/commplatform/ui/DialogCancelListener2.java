/*
 * Dialog button handler tied to a PermissionSettingsContent. It only cancels the dialog it was
 * pressed in, without changing any setting.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelListener2 implements DialogInterface.OnClickListener {

	final PermissionSettingsContent owner;

	DialogCancelListener2(PermissionSettingsContent permissionSettingsContent) {
		this.owner = permissionSettingsContent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
