/*
 * Sends stop code -1 to the VersionUpdateHandler when its own session completes with a nonzero
 * status; status 0 is ignored.
 */
package com.nd.commplatform.ui;

final class StopOnErrorListener
    implements CompleteCallback
{

    @Override
    public void onComplete(int sessionId, int status)
    {
        if (status != 0 && sessionId == handler.sessionId)
            handler.sendProgressMessage(-1, 0);
    }

    final VersionUpdateHandler handler;

    StopOnErrorListener(VersionUpdateHandler versionupdatehandler)
    {
        handler = versionupdatehandler;
    }
}
