/*
 * Passes a completion callback to BindRequest.checkCallDepth only when its sequence equals the
 * request's requestId.
 */
package com.nd.commplatform.ui;

class BindRequestCompleteListener implements ListenerGroup.CompleteListener {
    final BindRequest owner;
    
    BindRequestCompleteListener(BindRequest bindRequest) {
        owner = bindRequest;
    }
    
    @Override
    public void onComplete(int sequence, int errorCode) {
        // Mismatched sequences return with no effect; errorCode is not read.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
            return;
        } else {
            return;
        }
    }
}
