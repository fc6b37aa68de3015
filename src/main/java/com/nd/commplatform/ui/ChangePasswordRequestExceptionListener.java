/*
 * Reports an exception on ChangePasswordRequest2's current requestId as notifyResult code -2 with
 * that request's response.
 */
package com.nd.commplatform.ui;

class ChangePasswordRequestExceptionListener implements ListenerGroup.ExceptionListener {
    final ChangePasswordRequest2 owner;

    ChangePasswordRequestExceptionListener(ChangePasswordRequest2 changePasswordRequest2) {
        owner = changePasswordRequest2;
    }

    @Override
    public void onException(int sequence, int errorCode, Exception exception) {
        // A zero errorCode is ignored even when the sequence matches.
        if (sequence == owner.requestId && errorCode != 0) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
