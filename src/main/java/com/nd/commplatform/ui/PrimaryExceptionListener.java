package com.nd.commplatform.ui;

final class PrimaryExceptionListener
    implements CallbackGroup.ErrorCallback
{
	final SmartUpdateHandler.PatchDownloader holder;

	PrimaryExceptionListener(SmartUpdateHandler.PatchDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onError(int resultCode, int iSessionId, Exception exception)
	{
		if (resultCode == holder.resultCode && iSessionId != 0)
		{
			holder.owner.sendProgressMessage(-1, 0);
		}
	}
}
