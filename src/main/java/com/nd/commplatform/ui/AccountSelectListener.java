/*
 * Dialog handler for picking an account from the history list: it writes the chosen name into the
 * account field, adjusts the password field and closes the dialog.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

final class AccountSelectListener implements DialogInterface.OnClickListener {
    final AccountLoginContent owner;
    final AccountHistoryAdapter items;

    AccountSelectListener(AccountLoginContent content, AccountHistoryAdapter adapter) {
        owner = content;
        items = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index at or past the adapter count only closes the dialog; with 3 items, which = 3
        // selects nothing.
        if (which >= items.getCount()) {
            dialog.cancel();
            return;
        }
        String accountName = owner.accountInput.getText().toString();
        String itemAccount = items.getItem(which).toString();
        // Only when a login config exists and the chosen entry differs from the typed name is the
        // password touched: the config's password is restored when its user name matches the
        // entry, remember-password is on and a password is stored; otherwise the field is cleared.
        if (owner.loginConfig != null && (accountName == null || itemAccount == null || !itemAccount.equals(accountName))) {
            String selectedAccountName = owner.loginConfig.getUserName();
            String selectedAccountPassword = owner.loginConfig.getPassword();
            boolean remember = owner.loginConfig.isRememberPassword();
            if (selectedAccountName == null || !selectedAccountName.equals(itemAccount) || !remember || selectedAccountPassword == null) {
                owner.passwordInput.setText(null);
            } else {
                owner.passwordInput.setText(selectedAccountPassword);
            }
        }
        // Auto-complete is switched off while the chosen name is written in and the cursor moved
        // to its end, then switched back on.
        EmailAutoComplete.disable(owner.accountInput);
        owner.accountInput.setText(itemAccount);
        owner.accountInput.setSelection(owner.accountInput.getText().length());
        EmailAutoComplete.enable(owner.accountInput);
        // This lookup runs last, so it overrides the password set above: a record with a non-empty
        // sign gets the mask, anything else an empty field.
        AccountInfo record = SearchHistory.getHelper(owner.getContext()).findAccount(itemAccount);
        // A stored password is shown as a mask, never in plain text
        if (record == null || TextUtils.isEmpty(record.getSign())) {

            owner.passwordInput.setText("");
        } else {
            owner.passwordInput.setText("********");
        }
        dialog.cancel();
    }
}
