/*
 * Sends stop code -1 to the VersionUpdateHandler on an error for its session, unless the request
 * type is 0.
 */
package com.nd.commplatform.ui;

final class StopOnFailureListener
    implements ErrorCallback
{

    @Override
    public void onError(int sessionId, int requestType, Exception e)
    {
        if (sessionId == handler.sessionId && requestType != 0)
            handler.sendProgressMessage(-1, 0);
    }

    final VersionUpdateHandler handler;

    StopOnFailureListener(VersionUpdateHandler versionupdatehandler)
    {
        handler = versionupdatehandler;
    }
}
