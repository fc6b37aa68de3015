/*
 * Converts raw percent updates for the holder's manifest session into overall progress and sends
 * them to the owner.
 */
package com.nd.commplatform.ui;

final class SecondaryPercentListener
    implements CallbackGroup.PercentCallback
{
	final ManifestDownloader holder;

	SecondaryPercentListener(ManifestDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onPercent(int resultCode, int percent)
	{
		if (resultCode == holder.resultCode)
		{
			// computeProgress places this download's share on the owner's overall progress scale.
			holder.owner.sendProgressMessage(1, holder.computeProgress(percent));
		}
	}
}
