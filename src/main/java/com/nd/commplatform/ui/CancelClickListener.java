/*
 * Click handler for the dialog's cancel button: the dialog's optional cancelListener gets onCancel
 * first, then the dialog itself is cancelled.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final LoadingDialog dialog;

	CancelClickListener(LoadingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.cancelListener != null) {
			dialog.cancelListener.onCancel();
		}

		dialog.cancel();
	}
}
