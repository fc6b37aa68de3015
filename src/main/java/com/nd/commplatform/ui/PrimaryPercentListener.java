/*
 * Converts raw percent updates for the holder's patch session into overall progress and sends them
 * to the owner.
 */
package com.nd.commplatform.ui;

final class PrimaryPercentListener
    implements CallbackGroup.PercentCallback
{
	final PatchDownloader holder;

	PrimaryPercentListener(PatchDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onPercent(int resultCode, int percent)
	{
		if (resultCode == holder.resultCode)
		{
			// computeProgress maps this download's percent onto the owner's overall progress
			// scale.
			holder.owner.sendProgressMessage(1, holder.computeProgress(percent));
		}
	}
}
