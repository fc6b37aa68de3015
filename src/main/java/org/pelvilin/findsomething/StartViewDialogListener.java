/*
 * Dialog button listener tied to StartViewActivity whose onClick does nothing, so pressing the
 * button changes no activity state.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class StartViewDialogListener implements android.content.DialogInterface.OnClickListener {
    final StartViewActivity activity;

    StartViewDialogListener(StartViewActivity startViewActivity)
    {
        activity = startViewActivity;
    }

    public void onClick(DialogInterface dialog, int i)
    {
    }
}
