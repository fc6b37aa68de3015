/*
 * Dialog button listener for PhoneVerifyContent whose behaviour is fixed at construction. With
 * confirmClose true, any button closes the current page via PageRouter; with false, the click does
 * nothing here.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class ConfirmDialogListener2 implements DialogInterface.OnClickListener {
	final PhoneVerifyContent            owner;
    final boolean confirmClose;
    
    ConfirmDialogListener2(PhoneVerifyContent owner, boolean confirmClose) {
    	this.owner = owner;
        this.confirmClose = confirmClose;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (confirmClose) {
            PageRouter.closeView((ActionData) null);
        }
    }
}
