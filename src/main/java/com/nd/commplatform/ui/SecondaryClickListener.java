package com.nd.commplatform.ui;

import android.view.View;

/**
 * Any click clears the current unread state, and the clicked view is not inspected.
 */
final class SecondaryClickListener implements View.OnClickListener {
    final MessageTabPage page;

    SecondaryClickListener(MessageTabPage owner) {
        page = owner;
    }

    @Override
    public void onClick(View v) {
        page.clearCurrentUnread();
    }
}
