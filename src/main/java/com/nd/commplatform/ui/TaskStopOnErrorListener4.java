/*
 * When DownloadTask4's session completes with a nonzero status, calls its notifyResult with the
 * task's resultCode, -2 and null.
 */
package com.nd.commplatform.ui;

class TaskStopOnErrorListener4
    implements CompleteCallback
{

    @Override
    public void onProgressStatus(int sessionId, int status)
    {
        if (status != 0 && sessionId == task.taskId)
            task.notifyResult(task.resultCode, -2, null);
    }

    final DownloadTask4 task;

    TaskStopOnErrorListener4(DownloadTask4 downloadtask4)
    {
        task = downloadtask4;
    }
}
