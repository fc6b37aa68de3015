/*
 * Runs on UserInfoManager's worker thread and turns message codes into calls. Code 5 is the
 * periodic check: it stops the manager when isSessionValid returns true and otherwise schedules
 * the next check. Codes 1 to 4 go to the current loader's FriendSync and are dropped when no
 * loader exists: 1 adds and 2 queues a detail load, each from an Object[] of context then uin; 3
 * removes a uin; 4 sets a note from a String[] of uin then note.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FriendHandler extends Handler {

    final UserInfoManager owner;

    public FriendHandler(UserInfoManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        if (5 == what) {
            if (owner.isSessionValid()) {
                owner.stop();
            } else {
                owner.scheduleCheck();
            }
        } else if (owner.currentLoader != null) {
            FriendSync worker = owner.currentLoader.getWorker();
            switch (what) {
                case 3:
                    worker.removeFriend((String) msg.obj);
                    break;
                case 1:
                    Object[] pair = (Object[]) msg.obj;
                    Context context = (Context) pair[0];
                    worker.addFriend((String) pair[1], context);
                    break;
                case 2:
                    pair = (Object[]) msg.obj;
                    context = (Context) pair[0];
                    worker.queueLoader((String) pair[1], context);
                    break;
                case 4:
                    String[] namePair = (String[]) msg.obj;
                    worker.updateNote(namePair[0], namePair[1]);
                    break;
            }
        }
    }
}
