/*
 * On tap, starts a refresh through the panel's controller and posts a RefreshDelayTask to the
 * given handler to run one second later.
 */
package com.umeng.socialize.view.share;

import android.os.Handler;
import android.view.View;

class DelayedRefreshClick implements View.OnClickListener {
    final ActionPanel host;
    private final Handler handler;

    DelayedRefreshClick(ActionPanel host, Handler handler){
        this.host=host;
        this.handler=handler;
    }

    // 刷新
    @Override
    public void onClick(View v) {
        handler.postDelayed(new RefreshDelayTask(this), 1000);
        host.controller.refresh(host.getContext(), false);
    }
}
