/*
 * Click handler that puts the login screen's account history under the key "list" in action data
 * 4001 and shows page 1005 with it.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class AccountListClickListener implements View.OnClickListener {
    final AccountLoginContent owner;

    AccountListClickListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        ActionData data = new ActionData(4001);
        data.put("list", owner.accountHistory);
        PageRouter.showPage(1005, data);
    }
}
