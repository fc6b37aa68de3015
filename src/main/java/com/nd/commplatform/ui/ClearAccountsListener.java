/*
 * Confirm-button handler that clears the saved account history: it registers a
 * ClearAccountsResultListener with the login screen, shows loading and asks PlatformCore to delete
 * history accounts, passing an empty name.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class ClearAccountsListener implements DialogInterface.OnClickListener {
    final AccountLoginContent owner;
    final AccountHistoryAdapter items;

    ClearAccountsListener(AccountLoginContent content, AccountHistoryAdapter adapter) {
        owner = content;
        items = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClearAccountsResultListener clearResultListener = new ClearAccountsResultListener(this, dialog);
        // The result listener is registered with the screen before the delete request is sent.
        owner.addUniqueCallback(6, clearResultListener, true);
        owner.updateLoading(true);
        PlatformCore.getInstance().deleteHistoryAccount("", owner.getContext(), clearResultListener);
    }
}
