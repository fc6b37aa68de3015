/*
 * Another player edit dialog button listener with an empty onClick. Pressing the button triggers
 * nothing here apart from the dialog's own handling.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class PlayerEditDialogDismissListener implements DialogInterface.OnClickListener {
	final PlayerEditViewActivity activity;

	PlayerEditDialogDismissListener(PlayerEditViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
