/*
 * For progress events whose session id equals DownloadTask's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask task;

    TaskProgressListener(DownloadTask downloadtask)
    {
        task = downloadtask;
    }
}
