/*
 * On an error for DownloadTask7's session whose request type is not 0, calls notifyResult with the
 * task's resultCode, -2 and null.
 */
package com.nd.commplatform.ui;

class TaskStopOnFailureListener7
    implements ErrorCallback
{

    @Override
    public void onFailure(int sessionId, int requestType, Exception e)
    {
        if (sessionId == task.taskId && requestType != 0)
            task.notifyResult(task.resultCode, -2, null);
    }

    final DownloadTask7 task;

    TaskStopOnFailureListener7(DownloadTask7 downloadtask7)
    {
        task = downloadtask7;
    }
}
