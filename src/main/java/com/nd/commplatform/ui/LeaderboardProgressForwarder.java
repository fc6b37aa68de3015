/*
 * Passes progress events whose request id matches the LeaderboardSession's current one to
 * handleProgress, giving it the request id rather than the progress value.
 */
package com.nd.commplatform.ui;

class LeaderboardProgressForwarder implements RequestDispatcher.ProgressCallback {
    final LeaderboardSession target;

    LeaderboardProgressForwarder(LeaderboardSession target) {
        this.target = target;
    }

    @Override
    public void onProgress(int requestId, int value) {
        if (requestId != this.target.requestId)
            return;
        this.target.handleProgress(requestId);
    }
}
