/*
 * Reports an exception on InfoRequest's current requestId as notifyResult code -2 with its
 * response.
 */
package com.nd.commplatform.ui;

class InfoRequestExceptionListener implements ListenerGroup.ExceptionListener {
    final InfoRequest owner;
    
    InfoRequestExceptionListener(InfoRequest request) {
        owner = request;
    }
    
    @Override
    public void onException(int sequence, int errorCode, Exception exception) {
        // A zero errorCode is ignored even for a matching sequence.
        if (sequence == owner.requestId && errorCode != 0) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
