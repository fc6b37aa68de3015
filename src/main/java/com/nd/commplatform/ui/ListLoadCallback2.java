/*
 * Handles the account list load for FriendSync. A non-zero code or a null list resets the list and
 * clears the loading flag. A successful list is turned into a store by buildStore and bound with
 * the saved context.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

class ListLoadCallback2 extends NdCallbackListener<List> {
    final FriendSync owner;
    private final Context context;

    ListLoadCallback2(FriendSync accountListFrame, Context context) {
        super();
        owner = accountListFrame;
        // The context is kept only so that bindStore can use it once the list arrives.
        this.context = context;
    }

    @Override
    public void onResult(int nRet, List list) {
        if (nRet != 0) {
            owner.resetList();
            FriendSync.setLoading(owner, false);
            return;
        }
        AccountStore2 accountStore;
        if (list == null) {
            owner.resetList();
            FriendSync.setLoading(owner, false);
            return;
        }
        accountStore = FriendSync.buildStore(owner, list);
        FriendSync.bindStore(owner, accountStore, context);
    }
}
