package com.nd.commplatform.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Puts the chosen account into the editor and sets the password field from saved data.
 */
final class AccountSelectListener implements DialogInterface.OnClickListener {
    final AccountManageContent owner;
    final AccountItemAdapter items;

    AccountSelectListener(AccountManageContent content, AccountItemAdapter adapter) {
        owner = content;
        items = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Taps beyond the adapter's items just close the dialog.
        if (which >= items.getCount()) {
            dialog.cancel();
            return;
        }
        String accountName = owner.accountEdit.getText().toString();
        String itemAccount = items.getItem(which).toString();
        // The password is reset only when the chosen account differs from the typed one.
        if (owner.selectedAccount != null && (accountName == null || itemAccount == null || !itemAccount.equals(accountName))) {
            String selectedAccountName = owner.selectedAccount.getName();
            String selectedAccountPassword = owner.selectedAccount.getPassword();
            boolean remember = owner.selectedAccount.isRemembered();
            if (selectedAccountName == null || !selectedAccountName.equals(itemAccount) || !remember || selectedAccountPassword == null) {
                owner.passwordEdit.setText(null);
            } else {
                owner.passwordEdit.setText(selectedAccountPassword);
            }
        }
        // Auto-complete is off while the text is set, so the programmatic change does not trigger
        // suggestions.
        EmailAutoComplete.disable(owner.accountEdit);
        owner.accountEdit.setText(itemAccount);
        // The cursor is placed at the end of the new account text.
        owner.accountEdit.setSelection(owner.accountEdit.getText().length());
        EmailAutoComplete.enable(owner.accountEdit);
        // The stored-record check runs last, so it overrides the password set above.
        AccountRecord record = AccountStore.getInstance(owner.getContext()).getRecord(itemAccount);
        // A stored password is shown as a mask, never in plain text
        if (record == null || TextUtils.isEmpty(record.getPassword())) {
            owner.passwordEdit.setText("");
        } else {
            owner.passwordEdit.setText("********");
        }
        dialog.cancel();
    }
}
