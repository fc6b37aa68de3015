/*
 * Reports a tap to the picker as a selection with no platform, by passing null to onItemSelected.
 */
package com.umeng.socialize.view.share;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ShareBoard.PlatformPicker host;

    DismissClickListener(ShareBoard.PlatformPicker host){
        this.host=host;
    }

    @Override
    public void onClick(View v) {
        host.onItemSelected(null);
    }
}
