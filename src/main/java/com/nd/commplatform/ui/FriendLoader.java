/*
 * Runnable that UserInfoManager posts to its worker thread to load one user's friends. It owns a
 * FriendSync whose listener is a DataChangeNotifier wrapping this loader; run sets the owner uin,
 * performs the load, drops the context and schedules the manager's periodic check. release
 * detaches the listener and cancels the worker.
 */
package com.nd.commplatform.ui;

import android.content.Context;

class FriendLoader implements Runnable {

    final UserInfoManager owner;
    private Context context;
    private FriendSync syncWorker;
    private String userKey;

    public FriendLoader(UserInfoManager owner, Context context, 
            String userKey) {
        this.owner = owner;
        syncWorker = new FriendSync();
        // The application context is kept rather than the caller's, so a passed-in screen is not
        // held by the loader.
        this.context = context.getApplicationContext();
        this.userKey = userKey;
        syncWorker.setListener(new DataChangeNotifier(this));
    }

    public void release() {
        context = null;
        syncWorker.setListener((FriendSync.Listener)null);
        syncWorker.cancel();
    }

    public FriendSync getWorker() {
        return syncWorker;
    }

    @Override
    public void run() {
        syncWorker.setOwnerUin(userKey);
        syncWorker.load(context);
        context = null;
        owner.scheduleCheck();
    }
}
