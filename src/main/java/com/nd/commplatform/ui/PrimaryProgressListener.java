/*
 * Hands a finished patch download to the owner, with the holder's task manager, so the next step
 * can start.
 */
package com.nd.commplatform.ui;

final class PrimaryProgressListener
    implements CallbackGroup.ProgressCallback
{
	final PatchDownloader holder;

	PrimaryProgressListener(PatchDownloader listenerholder)
	{
		holder = listenerholder;
	}

	public void onDone(int nSessionId, int i)
	{
		// Completion events for other sessions are ignored.
		if (nSessionId == holder.resultCode)
		{
			holder.owner.finishPatchTask(nSessionId, holder.taskManager);
		}
	}
}
