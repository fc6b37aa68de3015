/*
 * Finishes the holder's manifest download: it forces its progress to the full share, then passes
 * the result on to the owner.
 */
package com.nd.commplatform.ui;

final class SecondaryProgressListener
    implements CallbackGroup.ProgressCallback
{
	final ManifestDownloader holder;

	SecondaryProgressListener(ManifestDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onDone(int resultCode, int i)
	{
		if (resultCode == holder.resultCode)
		{
			// Sent before finishManifestTask, so the progress shown never lags behind the
			// completed step.
			holder.owner.sendProgressMessage(1, holder.computeProgress(100));
			holder.owner.finishManifestTask(resultCode, holder.taskManager);
		}
	}
}
