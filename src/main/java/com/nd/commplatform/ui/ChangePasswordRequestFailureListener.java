/*
 * Reports a failure on ChangePasswordRequest2's current requestId as notifyResult code -2 with its
 * response and a null extra.
 */
package com.nd.commplatform.ui;

class ChangePasswordRequestFailureListener implements ListenerGroup.FailureListener {
    final ChangePasswordRequest2 owner;
    
    ChangePasswordRequestFailureListener(ChangePasswordRequest2 changePasswordRequest2) {
        owner = changePasswordRequest2;
    }
    
    @Override
    public void onFailure(int sequence, int errorCode) {
        // A zero errorCode is filtered out first.
        if (errorCode == 0) {
            return;
        }
        if (sequence == owner.requestId) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
