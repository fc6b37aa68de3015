/*
 * Click handler that calls openNotifications on the owning MessageTabPage.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class PrimaryClickListener implements View.OnClickListener {
    final MessageTabPage page;

    PrimaryClickListener(MessageTabPage owner) {
        page = owner;
    }

    @Override
    public void onClick(View v) {
        page.openNotifications();
    }
}
