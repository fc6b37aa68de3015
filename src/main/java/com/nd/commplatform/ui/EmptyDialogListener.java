/*
 * Dialog button handler for the user info screen with an empty click method; pressing the button
 * runs no code here.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener {
    final UserInfoContent owner;

    EmptyDialogListener(UserInfoContent content) {
        owner = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
