/*
 * Forwards a completion callback to ChangePasswordRequest2.checkCallDepth, but only when its
 * sequence equals that request's requestId.
 */
package com.nd.commplatform.ui;

class ChangePasswordRequestCompleteListener implements ListenerGroup.CompleteListener {
    final ChangePasswordRequest2 owner;
    
    ChangePasswordRequestCompleteListener(ChangePasswordRequest2 changePasswordRequest2) {
        owner = changePasswordRequest2;
    }
    
    @Override
    public void onComplete(int sequence, int errorCode) {
        // Other sequences return at once; errorCode is not read.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
            return;
        } else {
            return;
        }
    }
}
