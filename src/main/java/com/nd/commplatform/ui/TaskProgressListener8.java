/*
 * For progress events whose session id equals DownloadTask8's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener8
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask8 task;

    TaskProgressListener8(DownloadTask8 downloadtask8)
    {
        task = downloadtask8;
    }
}
