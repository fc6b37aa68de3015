package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

class ListLoadCallback2 extends NdCallbackListener<List> {
    final AccountListFrame owner;
    private final Context context;

    ListLoadCallback2(AccountListFrame accountListFrame, Context context) {
        super();
        owner = accountListFrame;
        this.context = context;
    }

    @Override
    public void onResult(int nRet, List list) {
        if (nRet != 0) {
            owner.resetList();
            AccountListFrame.setLoading(owner, false);
            return;
        }
        AccountStore2 accountStore;
        if (list == null) {
            owner.resetList();
            AccountListFrame.setLoading(owner, false);
            return;
        }
        accountStore = AccountListFrame.buildStore(owner, list);
        AccountListFrame.bindStore(owner, accountStore, context);
    }
}
