/*
 * Shows a short toast for a given activity. Wrapping it in a Runnable lets it be posted to a
 * thread with a Looper, which Toast requires.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.widget.Toast;

class ShowToastRunnable implements Runnable {
    private final Activity activity;
    private final String message;

    ShowToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // A null message would reach Toast.makeText as it is.
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
