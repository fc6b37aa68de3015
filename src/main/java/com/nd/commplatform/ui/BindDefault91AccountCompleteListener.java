package com.nd.commplatform.ui;

class BindDefault91AccountCompleteListener implements ListenerGroup.CompleteListener {
    final BindDefault91AccountRequest owner;
    
    BindDefault91AccountCompleteListener(BindDefault91AccountRequest request) {
        owner = request;
    }
    
    @Override
    public void onComplete(int sequence, int errorCode) {
        // Completions of other sequences are ignored. Only the owner's current request is
        // processed.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
        }
    }
}
