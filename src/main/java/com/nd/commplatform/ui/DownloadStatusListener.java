package com.nd.commplatform.ui;

import java.io.File;

/**
 * Tracks tasks in owner.tasks by url. Error and completion remove the entry, while progress keeps
 * it.
 */
final class DownloadStatusListener implements QqInviteTask
{
	final DownloadServiceImpl owner;

	DownloadStatusListener(DownloadServiceImpl owner)
	{
		this.owner = owner;
	}

	@Override
	public void onError(String url)
	{
		ShareUMengTask task = (ShareUMengTask) owner.tasks.remove(url);
		if (task != null)
		{
			// State 3 marks a download error.
			task.setState(3);
			owner.notifier.onFailed(url, task.getInfo());
		}
		// stopIfIdle runs even when the url had no tracked task.
		owner.stopIfIdle();
	}

	@Override
	public void onProgress(String url, long current, long all)
	{
		ShareUMengTask task = (ShareUMengTask) owner.tasks.get(url);
		if (task != null)
		{
			task.updateProgress(current, all);
			owner.notifier.onProgress(url, task.getInfo(), current, all);
		}
	}

	@Override
	public void onComplete(String url, String path)
	{
		ShareUMengTask task = (ShareUMengTask) owner.tasks.remove(url);
		if (task != null)
		{
			// The file moves from the downloaded path into the download directory under the task's
			// file name.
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
				task.markCompleted();
				owner.notifier.onComplete(url, task.getInfo(), newPath);
			}
			else
			{
				// State 4 marks a download that finished but whose file could not be moved.
				task.setState(4);
				owner.notifier.onFailed(url, task.getInfo());
			}
		}
		// stopIfIdle runs after every completion, tracked or not.
		owner.stopIfIdle();
	}
}
