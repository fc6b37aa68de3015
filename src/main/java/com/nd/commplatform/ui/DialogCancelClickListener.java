/*
 * Button handler that cancels its dialog and then closes the current view through the page router.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelClickListener implements DialogInterface.OnClickListener {
	final UserInfoFragment owner;

	DialogCancelClickListener(UserInfoFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		PageRouter.closeView(null);
	}
}
