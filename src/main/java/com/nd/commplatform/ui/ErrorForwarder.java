/*
 * Reports a generic failure to the owning download request's callback when its session finishes
 * with a non-zero result.
 */
package com.nd.commplatform.ui;

final class ErrorForwarder
    implements CallbackGroup.CompleteCallback
{
	final DownloadRequest owner;

	ErrorForwarder(DownloadRequest downloadrequest)
	{
		owner = downloadrequest;
	}

	public void onComplete(int sessionId, int result)
	{
		// A result of 0 is left to other callbacks; only failures for this session are forwarded,
		// as -2.
		if (result != 0 && sessionId == owner.sessionId && owner.callback != null)
		{
			owner.callback.onResult(-2, null);
		}
	}
}
