/*
 * Forwards a completion callback to BindDefaultAccountRequest.checkCallDepth when the sequence
 * equals the owner's requestId; the second argument is not read.
 */
package com.nd.commplatform.ui;

class BindDefault91AccountCompleteListener implements ListenerGroup.CompleteListener {
    final BindDefaultAccountRequest owner;
    
    BindDefault91AccountCompleteListener(BindDefaultAccountRequest request) {
        owner = request;
    }
    
    @Override
    public void onComplete(int sequence, int errorCode) {
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
        }
    }
}
