/*
 * Registered as a RequestDispatcher error callback, it reads the target AuthSession's requestId
 * and response fields only when the error arrives. So an error for an earlier request is dropped
 * once the session has moved on to a newer one.
 */
package com.nd.commplatform.ui;

/**
 * Passes a dispatcher error to the auth session, but only when it belongs to that session's
 * current request.
 */
class AuthSessionErrorForwarder implements RequestDispatcher.ErrorCallback {
    final AuthSession target;

    AuthSessionErrorForwarder(AuthSession target) {
        this.target = target;
    }

    @Override
    public void onError(int requestId, int code, Exception error) {
        // A zero code or another request's id is ignored.
        boolean bAuth_failed = requestId == target.requestId && code != 0;
        if (!bAuth_failed)
            return;
        // Reports result -2 with no data, using the session's stored response.
        this.target.notifyResult(this.target.response, -2, null);
    }
}
