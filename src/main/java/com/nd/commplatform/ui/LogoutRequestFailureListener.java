/*
 * Reports a failure on LogoutRequest's current requestId as notifyResult code -2 with its
 * response.
 */
package com.nd.commplatform.ui;

class LogoutRequestFailureListener implements ListenerGroup.FailureListener {
    final LogoutRequest owner;
    
    LogoutRequestFailureListener(LogoutRequest logoutRequest) {
        owner = logoutRequest;
    }
    
    @Override
    public void onFailure(int sequence, int errorCode) {
        // A zero errorCode is filtered out before the sequence is compared.
        if (errorCode == 0) {
            return;
        }
        if (sequence == owner.requestId) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
