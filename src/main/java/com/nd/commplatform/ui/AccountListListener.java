package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;

/**
 * Applies a loaded account list; the owner's list is created first if missing.
 */
final class AccountListListener extends NdCallbackListener {
    final AccountManageContent owner;

    AccountListListener(AccountManageContent content) {
        owner = content;
    }

    @Override
    public void onResult(int result, Object data) {
        onAccountsLoaded(result, (ArrayList) data);
    }

    public void onAccountsLoaded(int result, ArrayList accounts) {
        if (result == 0) {
            if (owner.accountList == null) {
                owner.ensureAccountList();
            }
            // A null result list leaves the list unchanged.
            if (accounts != null) {
                AccountManageContent.applyAccounts(owner, accounts);
            }
        }
    }
}
