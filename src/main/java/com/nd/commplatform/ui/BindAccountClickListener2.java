/*
 * Click handler on the login screen that closes the current view through PageRouter, passing no
 * action data.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class BindAccountClickListener2 implements View.OnClickListener {
    final AccountLoginContent owner;

    BindAccountClickListener2(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        PageRouter.closeView((ActionData) null);
    }
}
