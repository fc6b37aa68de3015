/*
 * Calls ModifyInfoRequest.checkCallDepth when a completion's sequence equals the request's
 * requestId; errorCode is not read, and other sequences are ignored.
 */
package com.nd.commplatform.ui;

class ModifyInfoRequestCompleteListener implements ListenerGroup.CompleteListener {
    final ModifyInfoRequest mModifyHead;

    ModifyInfoRequestCompleteListener(ModifyInfoRequest request) {
        mModifyHead = request;
    }

    @Override
    public void onComplete(int sequence, int errorCode) {
        if (sequence == mModifyHead.requestId) {
            mModifyHead.checkCallDepth(sequence);
        }
    }
}
