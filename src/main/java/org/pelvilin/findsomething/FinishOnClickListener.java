/*
 * Dialog button handler that finishes the given activity, whichever button index i was pressed.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnClickListener implements android.content.DialogInterface.OnClickListener {
    private final Activity activity;

    FinishOnClickListener(Activity ownerActivity)
    {
        activity = ownerActivity;
    }

    public void onClick(DialogInterface dialog, int i)
    {
        activity.finish();
    }
}
