/*
 * Reports an exception on the owning BindDefaultAccountRequest's current requestId as notifyResult
 * code -2 with its response.
 */
package com.nd.commplatform.ui;

class BindDefault91AccountExceptionListener implements ListenerGroup.ExceptionListener {
    final BindDefaultAccountRequest owner;

    BindDefault91AccountExceptionListener(BindDefaultAccountRequest request) {
        owner = request;
    }

    @Override
    public void onException(int sequence, int state, Exception exception) {
        // State 0 is ignored even when the sequence matches.
        if (sequence == owner.requestId && state != 0) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
