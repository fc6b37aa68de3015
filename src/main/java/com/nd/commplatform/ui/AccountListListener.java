/*
 * Callback for an account list load that acts only on result 0: it starts a guest login when the
 * login screen has no account history yet, then restores any non-null list returned.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;

final class AccountListListener extends NdCallbackListener {
    final AccountLoginContent owner;

    AccountListListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onResult(int result, Object data) {
        // The raw result is cast to ArrayList, so any other non-null type throws
        // ClassCastException.
        onAccountsLoaded(result, (ArrayList) data);
    }

    public void onAccountsLoaded(int result, ArrayList accounts) {
        if (result == 0) {
            if (owner.accountHistory == null) {
                owner.guestLogin();
            }
            if (accounts != null) {
                owner.restoreAccount(accounts);
            }
        }
    }
}
