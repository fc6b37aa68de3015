/*
 * For progress events whose session id equals DownloadTask6's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener6
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask6 task;

    TaskProgressListener6(DownloadTask6 downloadtask6)
    {
        task = downloadtask6;
    }
}
