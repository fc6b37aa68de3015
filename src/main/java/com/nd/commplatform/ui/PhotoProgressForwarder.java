/*
 * For progress events matching the PortraitUploadRequest's current request id, calls its
 * checkCallDepth with that request id; the progress value is not used.
 */
package com.nd.commplatform.ui;

class PhotoProgressForwarder implements RequestDispatcher.ProgressCallback {
    final PortraitUploadRequest target;

    PhotoProgressForwarder(PortraitUploadRequest target) {
        this.target = target;
    }

    @Override
    public void onProgress(int requestId, int value) {
        if (requestId != this.target.requestId)
            return;
        this.target.checkCallDepth(requestId);
    }
}
