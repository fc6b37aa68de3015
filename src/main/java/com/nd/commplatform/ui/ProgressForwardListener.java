/*
 * Forwards percent updates to the VersionUpdateHandler as message code 1, but only for that
 * handler's own session id.
 */
package com.nd.commplatform.ui;

final class ProgressForwardListener
    implements CallbackGroup.PercentCallback
{

    @Override
    public void onPercent(int sessionId, int percent)
    {
        if (sessionId == handler.sessionId)
            handler.sendProgressMessage(1, percent);
    }

    final VersionUpdateHandler handler;

    ProgressForwardListener(VersionUpdateHandler versionupdatehandler)
    {
        handler = versionupdatehandler;
    }
}
