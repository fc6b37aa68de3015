/*
 * Click handler that passes the text currently in the login screen's account field to
 * RegisterContent.setAccount.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class CopyAccountClickListener2 implements View.OnClickListener {
    final AccountLoginContent owner;

    CopyAccountClickListener2(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        RegisterContent.setAccount(owner.accountInput.getText().toString());
    }
}
