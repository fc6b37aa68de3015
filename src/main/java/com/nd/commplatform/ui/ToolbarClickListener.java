/*
 * Routes clicks in ThirdAccountBindFrame's photo area. A click on photoFrame opens the photo
 * dialog, menu_first and menu_second post delayed runnables that call startPickPhoto and
 * startCamera, and menu_third hides the frame and drops the photo.
 */
package com.nd.commplatform.ui;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
    final ThirdAccountBindFrame page;

    ToolbarClickListener(ThirdAccountBindFrame owner) {
        page = owner;
    }

    @Override
    public void onClick(View v) {
        // This test does not return, so the id checks below still run for the photoFrame view.
        if (v == page.photoFrame) {
            page.showPhotoDialog();
        }

        int id = v.getId();
        if (id == Res.IdRes.menu_first) {
            // The runnable is posted on the page with a 50 ms delay instead of running at once.
            page.postDelayed(new ToolbarShowRunnable(this), 50L);
            return;
        }

        if (id == Res.IdRes.menu_second) {
            page.postDelayed(new ToolbarHideRunnable(this), 50L);
            return;
        }

        if (id == Res.IdRes.menu_third) {
            page.photoFrame.setVisibility(View.GONE);
            // Both the photo and its byte data are cleared, so the next submit sends no photo.
            page.photo = null;
            page.photoData = null;
        }
    }
}
