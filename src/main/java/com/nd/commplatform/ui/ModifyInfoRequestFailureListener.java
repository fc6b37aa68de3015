/*
 * Reports a failure on ModifyInfoRequest's current requestId as notifyResult code -2 with its
 * response and a null extra.
 */
package com.nd.commplatform.ui;

class ModifyInfoRequestFailureListener implements ListenerGroup.FailureListener {
    final ModifyInfoRequest mModifyHead;

    ModifyInfoRequestFailureListener(ModifyInfoRequest request) {
        mModifyHead = request;
    }

    @Override
    public void onFailure(int sequence, int errorCode) {
        // A zero errorCode is dropped before the sequence check.
        if (errorCode == 0) {
            return;
        }
        if (sequence == mModifyHead.requestId) {
            mModifyHead.notifyResult(mModifyHead.response, -2, null);
        }
    }
}
