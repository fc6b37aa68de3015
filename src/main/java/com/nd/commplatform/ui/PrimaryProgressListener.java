package com.nd.commplatform.ui;

final class PrimaryProgressListener
    implements CallbackGroup.ProgressCallback
{
	final SmartUpdateHandler.PatchDownloader holder;

	PrimaryProgressListener(SmartUpdateHandler.PatchDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onDone(int nSessionId, int i)
	{
		if (nSessionId == holder.resultCode)
		{
			holder.owner.startDownloadAndFinish(nSessionId, holder.taskManager);
		}
	}
}
