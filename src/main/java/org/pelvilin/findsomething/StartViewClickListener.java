/*
 * Click handler that starts the game through StartViewActivity.startGame, whichever view was
 * clicked.
 */
package org.pelvilin.findsomething;

import android.view.View;

class StartViewClickListener implements android.view.View.OnClickListener {
    final StartViewActivity activity;

    StartViewClickListener(StartViewActivity startViewActivity)
    {
        activity = startViewActivity;
    }

    public void onClick(View view)
    {
        activity.startGame();
    }
}
