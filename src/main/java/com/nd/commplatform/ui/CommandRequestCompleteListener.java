/*
 * Forwards a completion callback to CommandRequest.checkCallDepth when the sequence equals the
 * request's requestId.
 */
package com.nd.commplatform.ui;

class CommandRequestCompleteListener implements ListenerGroup.CompleteListener {
    final CommandRequest owner;
    
    CommandRequestCompleteListener(CommandRequest request) {
        owner = request;
    }
    
    @Override
    public void onComplete(int sequence, int state) {
        // Any other sequence returns without effect.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
            return;
        } else {
            return;
        }
    }
}
