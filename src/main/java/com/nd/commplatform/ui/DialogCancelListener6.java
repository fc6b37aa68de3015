/*
 * Button handler for an AccountSecurityPage dialog that performs no action. The dialog's own
 * dismissal on button click is the only effect.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class DialogCancelListener6 implements DialogInterface.OnClickListener {

    final AccountSecurityPage page;

    DialogCancelListener6(AccountSecurityPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }

}
