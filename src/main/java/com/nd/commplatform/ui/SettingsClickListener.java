/*
 * On any click, opens page 3001 through PageRouter, passing null.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {

    final FriendListPage owner;

    SettingsClickListener(FriendListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PageRouter.showPage(3001, null);
    }
}
