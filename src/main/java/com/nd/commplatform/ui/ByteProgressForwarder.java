/*
 * Passes byte-level download progress to the owning request's download listener, but only for that
 * request's own session.
 */
package com.nd.commplatform.ui;

final class ByteProgressForwarder
    implements CallbackGroup.ByteProgressCallback
{
	final DownloadRequest owner;

	ByteProgressForwarder(DownloadRequest downloadrequest)
	{
		owner = downloadrequest;
	}

	public void onByteProgress(int nSessionId, long completed, long total)
	{
		// Events for other sessions, or those arriving when no listener is set, are dropped.
		if (nSessionId == owner.sessionId && owner.downloadListener != null)
		{
			owner.downloadListener.onProgress(nSessionId, completed, total);
		}
	}
}
