/*
 * Completes the owning download request when its session is done and tells the download listener.
 */
package com.nd.commplatform.ui;

final class ProgressForwarder
    implements CallbackGroup.ProgressCallback
{
	final DownloadRequest owner;

	ProgressForwarder(DownloadRequest downloadrequest)
	{
		owner = downloadrequest;
	}

	public void onDone(int sessionId, int percent)
	{
		if (sessionId == owner.sessionId)
		{
			// complete runs before onFinished, so the listener reads owner.result after completion
			// has been handled.
			owner.complete(sessionId);
			if (owner.downloadListener != null)
			{
				owner.downloadListener.onFinished(sessionId, owner.result);
			}
		}
	}
}
