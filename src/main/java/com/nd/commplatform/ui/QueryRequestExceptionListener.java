/*
 * Reports an exception on UserPhotoRequest's current requestId as notifyResult code -2 with its
 * response.
 */
package com.nd.commplatform.ui;

class QueryRequestExceptionListener implements ListenerGroup.ExceptionListener {
    final UserPhotoRequest owner;
    
    QueryRequestExceptionListener(UserPhotoRequest queryRequest) {
        owner = queryRequest;
    }
    
    @Override
    public void onException(int sequence, int errorCode, Exception exception) {
        // A zero errorCode is ignored even for a matching sequence.
        if (sequence == owner.requestId && errorCode != 0) {
            owner.notifyResult(owner.response, -2, null);
        }
    }
}
