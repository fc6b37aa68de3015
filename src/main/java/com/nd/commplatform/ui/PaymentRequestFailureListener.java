/*
 * Reports a failure on PaymentRequest's current requestId as notifyResult code -2 with its
 * response.
 */
package com.nd.commplatform.ui;

class PaymentRequestFailureListener implements ListenerGroup.FailureListener {
    final PaymentRequest owner;
    
    PaymentRequestFailureListener(PaymentRequest request) {
        owner = request;
    }
    
    @Override
    public void onFailure(int sequence, int state) {
        // State 0 is dropped before the sequence check.
        if (state == 0) {
            return;
        }
        if (sequence == owner.requestId) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
