/*
 * On an error for DownloadTask2's session whose request type is not 0, calls notifyResult with the
 * task's resultCode, -2 and null.
 */
package com.nd.commplatform.ui;

class TaskStopOnFailureListener2
    implements ErrorCallback
{

    @Override
    public void onFailure(int sessionId, int requestType, Exception e)
    {
        if (sessionId == task.taskId && requestType != 0)
            task.notifyResult(task.resultCode, -2, null);
    }

    final DownloadTask2 task;

    TaskStopOnFailureListener2(DownloadTask2 downloadtask2)
    {
        task = downloadtask2;
    }
}
