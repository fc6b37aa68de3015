package com.nd.commplatform.ui;

final class SecondaryErrorListener
    implements CallbackGroup.CompleteCallback
{
	final SmartUpdateHandler.ManifestDownloader holder;

	SecondaryErrorListener(SmartUpdateHandler.ManifestDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onComplete(int nSessionId, int resultCode)
	{
		if (resultCode != 0 && nSessionId == holder.resultCode)
		{
			holder.owner.sendProgressMessage(-1, 0);
		}
	}
}
