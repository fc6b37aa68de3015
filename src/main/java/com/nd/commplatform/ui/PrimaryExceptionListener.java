/*
 * Reports a patch download error to the owner when it belongs to the holder's session.
 */
package com.nd.commplatform.ui;

final class PrimaryExceptionListener
    implements CallbackGroup.ErrorCallback
{
	final PatchDownloader holder;

	PrimaryExceptionListener(PatchDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onError(int resultCode, int iSessionId, Exception exception)
	{
		// The first argument is compared with the holder's id, and the second must be non-zero.
		if (resultCode == holder.resultCode && iSessionId != 0)
		{
			holder.owner.sendProgressMessage(-1, 0);
		}
	}
}
