/*
 * Reports an exception on ModifyInfoRequest's current requestId as notifyResult code -2 with that
 * request's response.
 */
package com.nd.commplatform.ui;

class ModifyInfoRequestExceptionListener implements ListenerGroup.ExceptionListener {
    final ModifyInfoRequest mModifyHead;

    ModifyInfoRequestExceptionListener(ModifyInfoRequest request) {
        mModifyHead = request;
    }

    @Override
    public void onException(int sequence, int errorCode, Exception exception) {
        // A zero errorCode is ignored even when the sequence matches.
        if (sequence == mModifyHead.requestId && errorCode != 0) {
            mModifyHead.notifyResult(mModifyHead.response, -2, null);
        }
    }
}
