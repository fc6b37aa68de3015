/*
 * Handler that casts each message's obj to a List and delivers it to the owning callback's
 * onFriendsChanged, on the thread whose looper it was created with.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class DataMessageHandler extends Handler {
    final ListResultCallback owner;

    DataMessageHandler(ListResultCallback listResultCallback) {
        super();
        this.owner = listResultCallback;
    }

    @Override
    public void handleMessage(Message msg) {
        this.owner.onFriendsChanged((List) msg.obj);
    }
}
