/*
 * Handles the update dialog's cancel button. Its onClick does nothing, so closing is left to the
 * dialog's own button handling.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

/**
 * The version page's update dialog closes itself; nothing else happens.
 */
final class UpdateCancelListener implements DialogInterface.OnClickListener {
	final AppVersionContent owner;

	UpdateCancelListener(AppVersionContent owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
