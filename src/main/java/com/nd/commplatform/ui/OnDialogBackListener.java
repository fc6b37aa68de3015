/*
 * Called when the user leaves a dialog with the back key.
 */
package com.nd.commplatform.ui;

public interface OnDialogBackListener {
	void onCancel();
}
