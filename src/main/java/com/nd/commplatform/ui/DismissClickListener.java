/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

	final WebPayBridge owner;

	DismissClickListener(WebPayBridge webpaybridge) {
		owner = webpaybridge;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
