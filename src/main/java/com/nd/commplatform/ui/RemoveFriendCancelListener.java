/*
 * Negative button handler for the remove friend dialog; it does nothing, and the dialog closes
 * itself when the button is pressed.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class RemoveFriendCancelListener implements DialogInterface.OnClickListener {
    final RemoveFriendClickListener owner;

    RemoveFriendCancelListener(RemoveFriendClickListener l) {
    	this.owner = l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        
    }
}
