/*
 * Observer for friend-list changes that passes each notified object, cast to a List, to
 * onFriendsChanged.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public abstract class ListResultCallback implements Observer {

    public static int WHAT_UPDATE = 101;
    private Handler handler;

    public abstract void onFriendsChanged(List users);

    public ListResultCallback() {
        // A handler exists only when constructed on a thread with a Looper; then updates are
        // posted as WHAT_UPDATE messages to that thread, otherwise onFriendsChanged runs on the
        // notifying thread.
        if (Looper.myLooper() != null) {
            handler = new DataMessageHandler(this);
        }
    }

    @Override
    public void update(Observable observable, Object obj) {
        if (handler != null) {
            Message msg = handler.obtainMessage(WHAT_UPDATE, obj);
            handler.sendMessage(msg);
        } else {
            onFriendsChanged((List) obj);
        }

    }
}
