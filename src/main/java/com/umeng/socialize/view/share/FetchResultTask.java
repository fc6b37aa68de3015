/*
 * Runs on the UI thread with a finished fetch's status and list, and clears the activity's loading
 * flag after either outcome.
 */
package com.umeng.socialize.view.share;

import com.umeng.socialize.bean.StatusNotifier;

import java.util.List;

class FetchResultTask implements Runnable {
    final ContentFetchListener parent;
    private final int status;
    private final List contentList;
    private final ContentLoadCallback callback;

    FetchResultTask(ContentFetchListener parent, int status, List contentList, ContentLoadCallback callback){
        this.parent=parent;
        this.status=status;
        this.contentList=contentList;
        this.callback=callback;
    }

    @Override
    public void run() {
        // Success needs both status 200 and a non-null list; otherwise the status is shown to the
        // user and the callback receives null.
        if (status == 200 && contentList != null) {
            callback.onLoaded(contentList);
        } else {
            StatusNotifier.show(parent.activity, status, null);
            callback.onLoaded(null);
        }
        parent.activity.loading =false;
    }
}
