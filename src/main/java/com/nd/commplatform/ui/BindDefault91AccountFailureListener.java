/*
 * Reports a failure for the owning BindDefaultAccountRequest as notifyResult code -2 with its
 * response.
 */
package com.nd.commplatform.ui;

class BindDefault91AccountFailureListener implements ListenerGroup.FailureListener {
    final BindDefaultAccountRequest owner;

    BindDefault91AccountFailureListener(BindDefaultAccountRequest request) {
        owner = request;
    }

    @Override
    public void onFailure(int sequence, int state) {
        // A zero state never reaches the owner, whatever the sequence.
        if (state == 0) {
            return;
        }
        if (sequence == owner.requestId) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
