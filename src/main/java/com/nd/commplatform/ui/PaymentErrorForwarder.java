/*
 * Turns a nonzero-code dispatcher error for the BalanceQueryRequest's current request id into
 * result -2 with its stored response and getResultData value; the exception is dropped.
 */
package com.nd.commplatform.ui;

class PaymentErrorForwarder implements RequestDispatcher.ErrorCallback {
    final BalanceQueryRequest target;

    PaymentErrorForwarder(BalanceQueryRequest target) {
        this.target = target;
    }

    @Override
    public void onError(int requestId, int code, Exception error) {
        boolean bAuth_failed = requestId == this.target.requestId && code != 0;
        if (!bAuth_failed)
            return;
        this.target.notifyResult(this.target.response, -2, this.target.getResultData());
    }
}
