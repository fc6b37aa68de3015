/*
 * Click handler for StartViewActivity's boss buttons: it moves the selection to the clicked
 * button, puts the old button back on its _bw image, gives the new one its plain image and updates
 * the info text.
 */
package org.pelvilin.findsomething;

import android.view.View;

class BossSelectListener implements android.view.View.OnClickListener {
    final StartViewActivity activity;

    BossSelectListener(StartViewActivity startViewActivity)
    {
        activity = startViewActivity;
    }

    public void onClick(View view)
    {
        // The view id is the boss index
        int clickedId = view.getId();
        // Clicking the boss that is already selected does nothing, so no images are reloaded.
        if (clickedId == activity.selectedIndex)
        {
            return;
        }
        // Asset numbers are one-based: index 0 loads boss/1_bw.png.
        activity.bossButtons[activity.selectedIndex].setBackgroundDrawable(GameHelper.getImageFromAsset(String.format("boss/%d_bw.png", new Object[] {
            Integer.valueOf(activity.selectedIndex + 1)
        })));
        // The view id is stored as the index, so each boss button's id must be a valid bossButtons
        // index.
        activity.selectedIndex = clickedId;
        activity.bossButtons[activity.selectedIndex].setBackgroundDrawable(GameHelper.getImageFromAsset(String.format("boss/%d.png", new Object[] {
            Integer.valueOf(activity.selectedIndex + 1)
        })));
        // getPlayerInfoById also takes the one-based number, e.g. 1 for index 0.
        activity.infoText.setText(StartViewActivity.getPlayerInfoById(activity.selectedIndex + 1));
    }
}
