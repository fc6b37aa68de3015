/*
 * Forwards a completion callback to PaymentRequest.checkCallDepth when the sequence equals the
 * request's requestId.
 */
package com.nd.commplatform.ui;

class PaymentRequestCompleteListener implements ListenerGroup.CompleteListener {
    final PaymentRequest owner;
    
    PaymentRequestCompleteListener(PaymentRequest request) {
        owner = request;
    }
    
    @Override
    public void onComplete(int sequence, int state) {
        // Any other sequence returns without effect.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
            return;
        } else {
            return;
        }
    }
}
