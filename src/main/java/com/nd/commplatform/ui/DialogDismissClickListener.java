/*
 * Button handler that cancels its dialog, which also runs any cancel listener set on that dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
	final SubmitFragment owner;

	DialogDismissClickListener(SubmitFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
