/*
 * Turns an exception callback for the owner's current requestId into notifyResult with code -2 and
 * the owner's response.
 */
package com.nd.commplatform.ui;

class AccountListRequestExceptionListener implements ListenerGroup.ExceptionListener {
    final AccountListRequest owner;
    
    AccountListRequestExceptionListener(AccountListRequest accountlistrequest) {
        owner = accountlistrequest;
    }
    
    @Override
    public void onException(int sequence, int state, Exception exception) {
        // State 0 is ignored even when the sequence matches.
        if (sequence == owner.requestId && state != 0) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
