/*
 * Dialog button listener whose onClick is empty; the HelperViewActivity passed in is stored but
 * never used.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class NoopDialogListener implements DialogInterface.OnClickListener {
	final HelperViewActivity activity;

	NoopDialogListener(HelperViewActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
