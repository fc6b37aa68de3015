/*
 * For progress events whose session id equals DownloadTask2's task id, calls updateProgress with
 * that id; other sessions are ignored.
 */
package com.nd.commplatform.ui;

class TaskProgressListener2
    implements ProgressCallback
{

    @Override
    public void onProgress(int sessionId, int percent)
    {
        if (sessionId == task.taskId)
            task.updateProgress(sessionId);
    }

    final DownloadTask2 task;

    TaskProgressListener2(DownloadTask2 downloadtask2)
    {
        task = downloadtask2;
    }
}
