/*
 * Turns the low-level download callbacks for one FileDownloader into calls on its callback. Each
 * event is ignored unless its id equals the task's current downloadId, and the callback is skipped
 * when null. A non-zero code from onComplete or onError becomes onError(url), and onFinished
 * reports completion with the task's path.
 */
package com.nd.commplatform.ui;

final class DownloadEventListener implements CompleteCallback, CallbackGroup.ByteProgressCallback,
        ErrorCallback, FinishCallback {
    final FileDownloader task;

    DownloadEventListener(FileDownloader task) {
        this.task = task;
    }

    @Override
    public void onComplete(int taskId, int responseCode) {
        if (responseCode != 0) {
            if (taskId == task.downloadId) {
                if (task.callback != null) {
                    task.callback.onError(task.url);
                }
            }
        }
    }

    @Override
    public void onError(int taskId, int errorCode, Exception ex) {
        if (taskId == task.downloadId) {
            if (errorCode != 0 && task.callback != null) {
                task.callback.onError(task.url);
            }
        }
    }

    @Override
    public void onByteProgress(int taskId, long current, long all) {
        if (taskId == task.downloadId) {
            if (task.callback != null) {
                task.callback.onProgress(task.url, current, all);
            }
        }
    }

    @Override
    public void onFinished(int taskId, int responseCode) {
        if (taskId == task.downloadId) {
            if (task.callback != null) {
                task.callback.onComplete(task.url, task.path);
            }
            // cancelTask runs after completion is reported and also runs when no callback is set.
            task.cancelTask(task.downloadId);
        }
    }
}
