/*
 * Cancel button of the remark dialog in PermissionSettingsContent; it closes the dialog and leaves
 * the pay-password switch unchanged.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class RemarkCancelListener implements DialogInterface.OnClickListener {

	final PermissionSettingsContent owner;

	RemarkCancelListener(PermissionSettingsContent permissionSettingsContent) {
		this.owner = permissionSettingsContent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
