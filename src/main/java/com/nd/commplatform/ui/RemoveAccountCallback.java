/*
 * Applies the result of deleting one saved account from the history adapter: loading is hidden,
 * and on code 0 the account leaves the adapter's list and selection and the list refreshes, while
 * a failure shows an error.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class RemoveAccountCallback extends NdCallbackListener {
    final AccountHistoryAdapter adapter;
    final String account;

    RemoveAccountCallback(
            final AccountHistoryAdapter accountHistoryAdapter,
            final String s) {
        super();
        adapter = accountHistoryAdapter;
        account = s;
    }

    @Override
    public final void onResult(final int n, final Object o) {
        adapter.owner.updateLoading(false);
        if (n == 0) {
            if (account.equals(adapter.selectedAccount)) {
                adapter.selectedAccount = "";
            }
            adapter.accounts.remove(account);
            adapter.notifyDataSetChanged();
            // Login fields are cleared when the removed account is the one typed, ignoring
            // surrounding spaces, or when no accounts remain.
            if (adapter.owner.accountInput.getText() != null && adapter.owner.accountInput.getText().toString().trim().equals(account)) {
            	adapter.owner.accountInput.setText("");
            	adapter.owner.passwordInput.setText("");
            }
            if (adapter.getCount() == 0) {
            	adapter.owner.accountInput.setText("");
            	adapter.owner.passwordInput.setText("");
            }
        } else {
            ToastHelper.showError(this, adapter.getContext(), n);
        }
    }
}
