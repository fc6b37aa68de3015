/*
 * Cancel handler for the bind success dialog shown by BindAccountCallback; cancelling it closes
 * the current view through PageRouter.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelListener7 implements DialogInterface.OnCancelListener {

	final BindAccountCallback owner;

	DialogCancelListener7(BindAccountCallback bindAccountCallback) {
		this.owner = bindAccountCallback;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		PageRouter.closeView((ActionData) null);
	}
}
