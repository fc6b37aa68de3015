package com.nd.commplatform.ui;

final class SecondaryPercentListener
    implements CallbackGroup.PercentCallback
{
	final SmartUpdateHandler.ManifestDownloader holder;

	SecondaryPercentListener(SmartUpdateHandler.ManifestDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onPercent(int resultCode, int percent)
	{
		if (resultCode == holder.resultCode)
		{
			holder.owner.sendProgressMessage(1, holder.computeProgress(percent));
		}
	}
}
