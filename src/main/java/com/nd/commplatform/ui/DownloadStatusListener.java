/*
 * Applies a FileDownloader's events to the owning DownloadServiceImpl. It looks up the
 * DownloadTask for the URL in owner.tasks and reports status through owner.notifier. Error and
 * completion remove the task and end with stopIfIdle; progress leaves it in place.
 */
package com.nd.commplatform.ui;

import java.io.File;

final class DownloadStatusListener implements FileDownloader.DownloadCallbackListener
{
	final DownloadServiceImpl owner;

	DownloadStatusListener(DownloadServiceImpl owner)
	{
		this.owner = owner;
	}

	@Override
	public void onError(String url)
	{
		DownloadTask task = (DownloadTask) owner.tasks.remove(url);
		if (task != null)
		{
			task.setStatus(3);
			owner.notifier.onFailed(url, task.getStatus());
		}
		owner.stopIfIdle();
	}

	@Override
	public void onProgress(String url, long current, long all)
	{
		DownloadTask task = (DownloadTask) owner.tasks.get(url);
		if (task != null)
		{
			task.setProgress(current, task.getCallback());
			owner.notifier.onProgress(url, task.getStatus(), current, all);
		}
	}

	@Override
	public void onComplete(String url, String path)
	{
		DownloadTask task = (DownloadTask) owner.tasks.remove(url);
		if (task != null)
		{
			// The download is moved from its temporary path to getDownloadDir plus the task's file
			// name; a missing file or a failed renameTo sets status 4 and reports failure, while
			// download errors set status 3.
			File file = new File(path);
			String newPath = DownloadServiceImpl.getDownloadDir()
					+ task.getFileName();
			boolean success = false;
			if (file.exists())
			{
				File newFile = new File(newPath);
				success = file.renameTo(newFile);
			}

			if (success)
			{
				task.complete();
				owner.notifier.notifyComplete(url, task.getStatus(), newPath);
			}
			else
			{
				task.setStatus(4);
				owner.notifier.onFailed(url, task.getStatus());
			}
		}
		owner.stopIfIdle();
	}
}
