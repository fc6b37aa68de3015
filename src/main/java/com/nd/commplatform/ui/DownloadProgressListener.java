/*
 * Drives a LoadingDialog from download events. Progress updates the text label and the percentage
 * bar. A failing HTTP status shows a toast and clicks the dialog's cancel button. A start event
 * with a real task id asks PlatformCore to watch that download with a callback that ignores
 * results.
 */
package com.nd.commplatform.ui;

import java.text.DecimalFormat;

final class DownloadProgressListener implements DownloadObserver {
	final LoadingDialog dialog;

	DownloadProgressListener(LoadingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDownloadFinished(int id, int status) {
		// Statuses 200–299 and the redirects 301 and 302 count as success; any other, such as 404,
		// takes the failure path.
		if (!(status >= 200 && status <= 299) && status != 301 && status != 302) {
			ToastHelper.showToast(dialog.context, StringRes.downloadFailed);
			if (dialog.cancelButton != null) {
				dialog.cancelButton.performClick();
			}
		}
	}

	@Override
	public void onDownloadProgress(int id, long current, long all) {
		if (0 != all) {
			DecimalFormat df = new DecimalFormat("##.##");
			String progressValue = null;
			// Below 1048576 bytes (1 MB) sizes show in KB, otherwise in MB: current 512000 of all
			// 2097152 gives "500" KB of "2" MB and a bar at 512000*100/2097152 = 24. When current
			// is at least 1 MB but all is not, no branch matches and only the bar moves.
			if (current < 1048576 && all < 1048576) {
				String kb = dialog.context.getResources().getString(
						StringRes.progressKbOfKb);
				double nowSize = ((double) current / 1024);
				double allSize = ((double) all / 1024);
				progressValue = String.format(kb,
						df.format(nowSize), df.format(allSize));
			} else if (current < 1048576 && all >= 1048576) {
				String kb = dialog.context.getResources().getString(
						StringRes.progressKbOfMb);
				double nowSize = ((double) current / 1024);
				double allSize = ((double) all / 1048576);
				progressValue = String.format(kb, df.format(nowSize),
						df.format(allSize));
			} else if (current >= 1048576 && all >= 1048576) {
				String kb = dialog.context.getResources().getString(
						StringRes.progressMbOfMb);
				double nowSize = ((double) current / 1048576);
				double allSize = ((double) all / 1048576);
				progressValue = String.format(kb, df.format(nowSize),
						df.format(allSize));
			}
			if (progressValue != null) {
				dialog.progressText.setText(progressValue);
			}

			dialog.progressBar.setProgress((int) (current * 100 / all));
		}
	}

	@Override
	public void onDownloadStart(int id, int taskid) {
		if (taskid != -1) {
			PlatformCore.getInstance().watchDownload(taskid, dialog.context,
					new UpgradeNoopCallback(this));
		}
	}
}
