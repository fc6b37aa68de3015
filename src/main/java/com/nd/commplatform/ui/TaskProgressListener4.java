/*
 * For progress events whose session id equals DownloadTask4's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener4
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask4 task;

    TaskProgressListener4(DownloadTask4 downloadtask4)
    {
        task = downloadtask4;
    }
}
