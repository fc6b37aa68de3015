/*
 * Passes completion callbacks to the owning AccountLoginRequest's checkCallDepth, but only for the
 * sequence held in its requestId.
 */
package com.nd.commplatform.ui;

class AccountLoginRequestCompleteListener implements ListenerGroup.CompleteListener {
    final AccountLoginRequest owner;
    
    AccountLoginRequestCompleteListener(AccountLoginRequest accountloginrequest) {
        owner = accountloginrequest;
    }
    
    @Override
    public void onComplete(int sequence, int state) {
        // Other sequences return without any effect.
        if (sequence == owner.requestId) {
            owner.checkCallDepth(sequence);
            return;
        } else {
            return;
        }
    }
}
