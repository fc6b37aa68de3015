package com.nd.commplatform.ui;

import android.content.DialogInterface;

/**
 * Cancelling routes through DialogCancelListener7, which closes the page.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {

	final BindAccountCallback owner;

	DialogCancelListener(BindAccountCallback bindAccountCallback) {
		this.owner = bindAccountCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
