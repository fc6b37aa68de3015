/*
 * Scheduled 20 seconds after a fetch starts, it clears the activity's loading flag if the flag is
 * still set.
 */
package com.umeng.socialize.view.share;

class FetchTimeoutTask implements Runnable {
    final ContentFetchListener parent;

    FetchTimeoutTask(ContentFetchListener parent){
        this.parent=parent;
    }
    @Override
    public void run() {

        if(parent.activity.loading)
            parent.activity.loading = false;
    }
}
