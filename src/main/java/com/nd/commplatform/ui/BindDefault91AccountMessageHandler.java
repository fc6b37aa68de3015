/*
 * Handler that calls the owner's syncAccount for every message it receives, whatever the message's
 * what or payload.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class BindDefault91AccountMessageHandler extends Handler {
    final BindDefaultAccountRequest owner;

    BindDefault91AccountMessageHandler(BindDefaultAccountRequest request) {
        owner = request;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.syncAccount();
    }
}
