/*
 * Marks the version-update download as finished: it sends a full-progress message and then lets
 * the owner handle the result.
 */
package com.nd.commplatform.ui;

final class ProgressUpdater
    implements CallbackGroup.ProgressCallback
{
	final VersionUpdateHandler owner;

	ProgressUpdater(VersionUpdateHandler versionupdatehandler)
	{
		owner = versionupdatehandler;
	}

	public void onDone(int requestId, int result)
	{
		if (requestId == owner.sessionId)
		{
			// Progress is set to 100 before handleResult, so the final state is shown first.
			owner.sendProgressMessage(2, 100);
			owner.handleResult(requestId);
		}
	}
}
