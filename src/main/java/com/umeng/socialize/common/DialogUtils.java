/*
 * Dismisses a dialog without failing when it is null, not showing, or its window has already gone.
 */
package com.umeng.socialize.common;

import android.app.Dialog;

public class DialogUtils {
    /** Dismisses a showing dialog; one whose window is already gone is left alone. */
    public static void safeDismiss(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException windowGone) {
        }
    }
}
