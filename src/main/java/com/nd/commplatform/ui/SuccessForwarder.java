/*
 * Passes status events for the owning download request's session on to its download listener.
 */
package com.nd.commplatform.ui;

final class SuccessForwarder
    implements CallbackGroup.SuccessCallback
{
	final DownloadRequest owner;

	SuccessForwarder(DownloadRequest downloadrequest)
	{
		owner = downloadrequest;
	}

	public void onSuccess(int sessionId, int errorCode)
	{
		// Events for other sessions, or those arriving when no listener is set, are dropped.
		if (sessionId == owner.sessionId && owner.downloadListener != null)
		{
			owner.downloadListener.onStatus(sessionId, errorCode);
		}
	}
}
