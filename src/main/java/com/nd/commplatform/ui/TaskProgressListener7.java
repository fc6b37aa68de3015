/*
 * For progress events whose session id equals DownloadTask7's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener7
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask7 task;

    TaskProgressListener7(DownloadTask7 downloadtask7)
    {
        task = downloadtask7;
    }
}
