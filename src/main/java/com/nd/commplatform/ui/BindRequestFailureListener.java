/*
 * Reports a failure for BindRequest's current requestId as notifyResult code -2 with its response.
 */
package com.nd.commplatform.ui;

class BindRequestFailureListener implements ListenerGroup.FailureListener {
    final BindRequest owner;
    
    BindRequestFailureListener(BindRequest bindRequest) {
        owner = bindRequest;
    }
    
    @Override
    public void onFailure(int sequence, int errorCode) {
        // A zero errorCode is dropped before the sequence is compared.
        if (errorCode == 0) {
            return;
        }
        if (sequence == owner.requestId) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
