/*
 * For progress events whose session id equals DownloadTask9's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener9
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask9 task;

    TaskProgressListener9(DownloadTask9 downloadtask9)
    {
        task = downloadtask9;
    }
}
