/*
 * Callback that ends the login screen's loading state. On result 0 it stores the returned list as
 * account history, reorders it through ThirdPartyPlatformStore and shows it as platforms; on
 * failure it shows an error for the code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class AccountListRefreshListener extends NdCallbackListener {
    final AccountLoginContent owner;

    AccountListRefreshListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onResult(int result, Object data) {
        onAccountsLoaded(result, (List) data);
    }

    public void onAccountsLoaded(int result, List data) {
        owner.updateLoading(false);
        if (result == 0) {
            owner.accountHistory = data;
            ThirdPartyPlatformStore store = new ThirdPartyPlatformStore(owner.getContext());
            owner.accountHistory = store.orderPlatforms(owner.getContext(), owner.accountHistory);
            owner.showPlatforms(owner.accountHistory);
            return;
        }
        // A failed load leaves a non-null empty history, so AccountListListener no longer sees
        // null and does not start a guest login.
        owner.accountHistory = new Vector();
        ToastHelper.showError(this, owner.getContext(), result);
    }
}
