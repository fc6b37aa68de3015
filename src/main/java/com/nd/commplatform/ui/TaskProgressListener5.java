/*
 * For progress events whose session id equals DownloadTask5's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener5
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask5 task;

    TaskProgressListener5(DownloadTask5 downloadtask5)
    {
        task = downloadtask5;
    }
}
