/*
 * Reports a nonzero completion code for the FriendListRequest's own request id as result -2 with
 * its stored response and null data; code 0 or other ids do nothing.
 */
package com.nd.commplatform.ui;

class FriendCompleteForwarder implements RequestDispatcher.CompleteCallback {
    final FriendListRequest target;

    FriendCompleteForwarder(FriendListRequest target) {
        this.target = target;
    }

    @Override
    public void onComplete(int requestId, int code) {
        boolean bAuth_failed = code != 0
                && requestId == this.target.requestId;
        if (!bAuth_failed)
            return;
        this.target.notifyResult(this.target.response, -2, null);
    }
}
