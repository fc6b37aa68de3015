/*
 * Closes the picker's dialog when the attached view is tapped, dismissing it only while it is
 * showing, so a repeated tap does nothing.
 */
package com.umeng.socialize.view.share;

import android.view.View;

import com.umeng.socialize.common.DialogUtils;

class CloseClickListener implements View.OnClickListener {
    final ShareBoard.PlatformPicker host;

    CloseClickListener(ShareBoard.PlatformPicker host){
        this.host=host;
    }

    @Override
    public void onClick(View v) {
        if (host.dialog.isShowing()) {
            DialogUtils.safeDismiss(host.dialog);
        }
    }
}
