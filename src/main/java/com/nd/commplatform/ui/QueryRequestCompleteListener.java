/*
 * Forwards a completion callback to UserPhotoRequest.checkCallDepth when the sequence equals that
 * request's requestId.
 */
package com.nd.commplatform.ui;

class QueryRequestCompleteListener implements ListenerGroup.CompleteListener {
    final UserPhotoRequest owner;
    
    QueryRequestCompleteListener(UserPhotoRequest queryRequest) {
        owner = queryRequest;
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
