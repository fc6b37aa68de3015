/*
 * Click handler on the login screen that shows page 1003 through PageRouter without any action
 * data.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ManageAccountClickListener implements View.OnClickListener {
    final AccountLoginContent owner;

    ManageAccountClickListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        PageRouter.showPage(1003, null);
    }
}
