/*
 * Timer tick for PollTimer. It stops the timer once the target is null or cancelled, and otherwise
 * posts a message to the owner's handler unless a set condition reports done.
 */
package com.nd.commplatform.ui;

import java.util.TimerTask;

final class PollingTask extends TimerTask {
    final PollTimer owner;
    
    PollingTask(PollTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.target == null || owner.target.isCancelled()) {
            owner.stop();
        } else if (owner.condition != null) {
            if (!owner.condition.isDone()) {
                // Posting through the handler moves the work from the timer thread to the
                // handler's thread.
                owner.handler.sendMessage(owner.handler.obtainMessage());
            }
        } else {
            owner.handler.sendMessage(owner.handler.obtainMessage());
        }
    }
}
