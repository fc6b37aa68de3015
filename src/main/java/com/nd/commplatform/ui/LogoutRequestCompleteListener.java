/*
 * Forwards a completion callback to LogoutRequest.checkCallDepth when the sequence equals the
 * request's requestId.
 */
package com.nd.commplatform.ui;

class LogoutRequestCompleteListener implements ListenerGroup.CompleteListener {
    final LogoutRequest owner;
    
    LogoutRequestCompleteListener(LogoutRequest logoutRequest) {
        owner = logoutRequest;
    }
    
    @Override
    public void onComplete(int sequence, int errorCode) {
        // Any other sequence returns without effect.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
            return;
        } else {
            return;
        }
    }
}
