/*
 * For progress events whose session id equals DownloadTask3's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener3
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask3 task;

    TaskProgressListener3(DownloadTask3 downloadtask3)
    {
        task = downloadtask3;
    }
}
