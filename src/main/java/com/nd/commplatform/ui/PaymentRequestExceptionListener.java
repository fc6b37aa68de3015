/*
 * Reports an exception on PaymentRequest's current requestId as notifyResult code -2 with its
 * response.
 */
package com.nd.commplatform.ui;

class PaymentRequestExceptionListener implements ListenerGroup.ExceptionListener {
    final PaymentRequest owner;

    PaymentRequestExceptionListener(PaymentRequest request) {
        owner = request;
    }

    @Override
    public void onException(int sequence, int state, Exception exception) {
        // State 0 is ignored even for a matching sequence.
        if (sequence == owner.requestId && state != 0) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
