package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

/**
 * Replaces the account list with the ordered result and shows it.
 */
final class AccountListRefreshListener extends NdCallbackListener {
    final AccountManageContent owner;

    AccountListRefreshListener(AccountManageContent content) {
        owner = content;
    }

    @Override
    public void onResult(int result, Object data) {
        onAccountsLoaded(result, (List) data);
    }

    public void onAccountsLoaded(int result, List data) {
        owner.setLoading(false);
        if (result == 0) {
            owner.accountList = data;
            ThirdPartyPlatformStore store = new ThirdPartyPlatformStore(owner.getContext());
            // The list is ordered after the raw result is stored, since ordering reads it.
            owner.accountList = store.orderPlatforms(owner.getContext(), owner.accountList);
            AccountManageContent.showAccounts(owner, owner.accountList);
            return;
        }
        // On failure an empty list keeps later clicks from passing null.
        owner.accountList = new Vector();
        ToastHelper.showError(this, owner.getContext(), result);
    }
}
