/*
 * On click, asks PageRouter to show page 102 with no data; the view and the profile owner are not
 * used.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ServiceClickListener implements View.OnClickListener {
    final com.nd.commplatform.ui.UserProfileContent owner;

    /**
     * 构造方法
     */
    ServiceClickListener(final com.nd.commplatform.ui.UserProfileContent userProfileContent) {
        owner = userProfileContent;
    }

    @Override
    public final void onClick(final View view) {
        PageRouter.showPage(102, null);
    }
}
