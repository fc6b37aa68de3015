/*
 * Handles the result of the save started by ActionBackListener. Unlike PermissionSaveCallback, a
 * success also closes the view, while a failure keeps it open for another attempt.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPermission;

final class PermissionSaveCallback2 extends NdCallbackListener {

	final ActionBackListener owner;

	PermissionSaveCallback2(ActionBackListener actionBackListener) {
		this.owner = actionBackListener;
	}

	public void onPermissionResult(int code, NdPermission permission) {
		this.owner.owner.updateLoading(false);

		if (code == 0) {
			ToastHelper.showToast(this.owner.owner.getContext(), StringRes.settingsSaved);
			PageRouter.closeView((ActionData) null);
		} else {
			ToastHelper.showError(this, this.owner.owner.getContext(), code);
		}
	}

	@Override
	public void onResult(int code, Object result) {
		onPermissionResult(code, (NdPermission) result);
	}
}
