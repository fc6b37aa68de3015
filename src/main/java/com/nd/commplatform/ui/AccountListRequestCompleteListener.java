/*
 * Passes completion callbacks on to the owning AccountListRequest's checkCallDepth, but only for
 * the sequence stored in its requestId.
 */
package com.nd.commplatform.ui;

class AccountListRequestCompleteListener implements ListenerGroup.CompleteListener {
    final AccountListRequest owner;
    
    AccountListRequestCompleteListener(AccountListRequest accountlistrequest) {
        owner = accountlistrequest;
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
