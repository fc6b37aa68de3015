/*
 * Handler that invokes BindPanel.processMessage for every message, without reading the message's
 * fields.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class BindPanelMessageHandler extends Handler {
    final BindPanel owner;

    BindPanelMessageHandler(BindPanel bindpanel) {
        owner = bindpanel;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.processMessage();
    }
}
