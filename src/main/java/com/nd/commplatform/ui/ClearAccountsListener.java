package com.nd.commplatform.ui;

import android.content.DialogInterface;

/**
 * Clears all saved accounts as operation 6, showing loading until the result arrives.
 */
final class ClearAccountsListener implements DialogInterface.OnClickListener {
    final AccountManageContent owner;
    final AccountItemAdapter items;

    ClearAccountsListener(AccountManageContent content, AccountItemAdapter adapter) {
        owner = content;
        items = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClearAccountsResultListener clearResultListener = new ClearAccountsResultListener(this, dialog);
        owner.startOperation(6, clearResultListener, true);
        owner.setLoading(true);
        // The dialog is passed on so it closes only after a successful clear.
        PlatformCore.getInstance().clearAccounts("", owner.getContext(), clearResultListener);
    }
}
