/*
 * Exit button handler for StartViewActivity that plays sound effect 0 and then finishes the
 * activity.
 */
package org.pelvilin.findsomething;

import android.view.View;

class ExitButtonListener implements android.view.View.OnClickListener {
    final StartViewActivity activity;

    ExitButtonListener(StartViewActivity startViewActivity)
    {
        activity = startViewActivity;
    }

    public void onClick(View view)
    {
        GameHelper.playSoundEffectId(0);
        activity.finish();
    }
}
