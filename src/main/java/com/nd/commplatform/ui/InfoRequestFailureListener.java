/*
 * Reports a failure on InfoRequest's current requestId as notifyResult code -2 with its response.
 */
package com.nd.commplatform.ui;

class InfoRequestFailureListener implements ListenerGroup.FailureListener {
    final InfoRequest owner;
    
    InfoRequestFailureListener(InfoRequest request) {
        owner = request;
    }
    
    @Override
    public void onFailure(int sequence, int errorCode) {
        // A zero errorCode is dropped before the sequence check.
        if (errorCode == 0) {
            return;
        }
        if (sequence == owner.requestId) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
