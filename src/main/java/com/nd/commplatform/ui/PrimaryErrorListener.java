/*
 * Reports a failed patch download to the owner when the finishing session is the holder's own.
 */
package com.nd.commplatform.ui;

final class PrimaryErrorListener
    implements CallbackGroup.CompleteCallback
{
	final PatchDownloader holder;

	PrimaryErrorListener(PatchDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onComplete(int nSessionId, int result)
	{
		// Successful completions (result 0) are left to the progress listener.
		if (result != 0 && nSessionId == holder.resultCode)
		{
			holder.owner.sendProgressMessage(-1, 0);
		}
	}
}
