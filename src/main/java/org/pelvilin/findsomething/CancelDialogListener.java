/*
 * Dialog button listener whose onClick does no work; it keeps a HelperViewActivity reference that
 * the click never reads.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

/**
 * dialog button that does nothing when clicked
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
	final HelperViewActivity activity;

	CancelDialogListener(HelperViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
