/*
 * Reports a failure callback to the owning AccountListRequest as result code -2, passing its last
 * response.
 */
package com.nd.commplatform.ui;

class AccountListRequestFailureListener implements ListenerGroup.FailureListener {
    final AccountListRequest owner;
    
    AccountListRequestFailureListener(AccountListRequest accountlistrequest) {
        owner = accountlistrequest;
    }
    
    @Override
    public void onFailure(int sequence, int state) {
        // State 0 is checked first and is never reported, whatever the sequence.
        if (state == 0) {
            return;
        }
        if (sequence == owner.requestId) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
