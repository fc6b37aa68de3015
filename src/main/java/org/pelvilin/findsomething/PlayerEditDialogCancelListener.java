/*
 * Dialog button listener for the player edit screen. Its onClick is empty, so a click has no
 * effect beyond what the dialog itself does.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class PlayerEditDialogCancelListener implements DialogInterface.OnClickListener {
    final PlayerEditViewActivity activity;

    PlayerEditDialogCancelListener(PlayerEditViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
