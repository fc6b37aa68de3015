/*
 * Bridges a data fetch to the content list screen: on start it notifies the callback and sets the
 * activity's loading flag, and on completion it posts a FetchResultTask to the UI thread with the
 * status and list.
 */
package com.umeng.socialize.view.share;

import android.util.Log;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.DataFetchListener;

import java.util.List;

class ContentFetchListener implements DataFetchListener {
    final ContentListActivity activity;
    private final ContentLoadCallback callback;

    ContentFetchListener(ContentListActivity activity, ContentLoadCallback callback){
        this.activity=activity;
        this.callback=callback;
    }

    @Override
    public void onFetchStart() {
        callback.onLoadStart();
        activity.loading = true; // 显示Loading...
        Log.d(ContentListActivity.TAG, "interrupt fetch data from net...");
        // If onFetchComplete has not cleared the loading flag within 20000 ms, FetchTimeoutTask
        // clears it.
        activity.handler.postDelayed(new FetchTimeoutTask(this), 20000);
    }

    @Override
    public void onFetchComplete(int status, List contentList, SocializeEntity entity) {
        // 请求返回数据后，隐藏loading
        activity.runOnUiThread(new FetchResultTask(this,status,contentList,callback));
    }
}
