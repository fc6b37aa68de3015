package com.nd.commplatform.ui;

final class PrimaryPercentListener
    implements CallbackGroup.PercentCallback
{
	final SmartUpdateHandler.PatchDownloader holder;

	PrimaryPercentListener(SmartUpdateHandler.PatchDownloader listenerholder)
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
