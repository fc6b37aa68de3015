/*
 * Calls SettingRequest.checkCallDepth for a completion whose sequence equals the request's
 * requestId; state is not read.
 */
package com.nd.commplatform.ui;

class SettingRequestCompleteListener implements ListenerGroup.CompleteListener {
    final SettingRequest owner;
    
    SettingRequestCompleteListener(SettingRequest request) {
        owner = request;
    }
    
    @Override
    public void onComplete(int sequence, int state) {
        // Other sequences fall through with no effect.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
        }
        
    }
}
