package org.pelvilin.findsomething;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * A TimerTask runs on the Timer's own thread, never the UI thread.
 */
class MainThreadTimerTask extends TimerTask {
    MainThreadTimerTask()
    {
    }

    public void run()
    {
        // Hand the work over to the UI thread
        new Handler(Looper.getMainLooper()).post(new BuyInfoRefreshRunnable(this));
    }
}
