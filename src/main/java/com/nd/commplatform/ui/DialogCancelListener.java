/*
 * Closes the dialog whose button was pressed, for any button index. Each constructor sets one of
 * the two references and leaves the other null, so only one owner is ever held.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

    final UserInfoDialog dialog;

    final BindAccountCallback owner;

    DialogCancelListener(UserInfoDialog dialog) {
        this.dialog = dialog;
        this.owner = null;
    }

	DialogCancelListener(BindAccountCallback bindAccountCallback) {
		this.dialog = null;
		this.owner = bindAccountCallback;
	}


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
