/*
 * Reports a generic failure to the owning download request's callback when its session raises an
 * error with a non-zero result.
 */
package com.nd.commplatform.ui;

final class ExceptionForwarder
    implements CallbackGroup.ErrorCallback
{
	final DownloadRequest owner;

	ExceptionForwarder(DownloadRequest downloadrequest)
	{
		owner = downloadrequest;
	}

	public void onError(int sessionId, int result, Exception e)
	{
		// The exception itself is dropped; the callback only gets -2 and null.
		if (sessionId == owner.sessionId && result != 0 && owner.callback != null)
		{
			owner.callback.onResult(-2, null);
		}
	}
}
