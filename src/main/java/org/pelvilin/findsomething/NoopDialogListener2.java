/*
 * Dialog button listener that does nothing when pressed.
 */
package org.pelvilin.findsomething;

import android.content.DialogInterface;

class NoopDialogListener2 implements android.content.DialogInterface.OnClickListener {
    NoopDialogListener2()
    {
    }

    public void onClick(DialogInterface dialog, int i)
    {
    }
}
