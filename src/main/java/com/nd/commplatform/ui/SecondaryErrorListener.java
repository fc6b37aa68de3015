/*
 * Reports a failed manifest download to the owner when the finishing session is the holder's own.
 */
package com.nd.commplatform.ui;

final class SecondaryErrorListener
    implements CallbackGroup.CompleteCallback
{
	final ManifestDownloader holder;

	SecondaryErrorListener(ManifestDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onComplete(int nSessionId, int resultCode)
	{
		// Completions with result 0 are left to the progress listener.
		if (resultCode != 0 && nSessionId == holder.resultCode)
		{
			holder.owner.sendProgressMessage(-1, 0);
		}
	}
}
