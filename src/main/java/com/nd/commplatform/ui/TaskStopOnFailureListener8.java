/*
 * On an error for DownloadTask8's session whose request type is not 0, calls notifyResult with the
 * task's resultCode, -2 and null.
 */
package com.nd.commplatform.ui;

class TaskStopOnFailureListener8
    implements ErrorCallback
{

    @Override
    public void onFailure(int sessionId, int requestType, Exception e)
    {
        if (sessionId == task.taskId && requestType != 0)
            task.notifyResult(task.resultCode, -2, null);
    }

    final DownloadTask8 task;

    TaskStopOnFailureListener8(DownloadTask8 downloadtask8)
    {
        task = downloadtask8;
    }
}
