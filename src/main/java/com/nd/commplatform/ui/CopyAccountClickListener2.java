package com.nd.commplatform.ui;

import android.view.View;

/**
 * Passes the current account text to RegisterContent.setAccount.
 */
final class CopyAccountClickListener2 implements View.OnClickListener {
    final AccountManageContent owner;

    CopyAccountClickListener2(AccountManageContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        RegisterContent.setAccount(owner.accountEdit.getText().toString());
    }
}
