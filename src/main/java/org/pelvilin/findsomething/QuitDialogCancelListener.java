/*
 * Cancel button of the quit dialog. Its empty onClick leaves the game running.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class QuitDialogCancelListener implements DialogInterface.OnClickListener {
	final QuitGameDialogRunnable owner;

	QuitDialogCancelListener(QuitGameDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
