/*
 * Routes a tap on one platform's view to the picker, passing the PlatformItem bound at
 * construction, so each item needs its own listener.
 */
package com.umeng.socialize.view.share;

import android.view.View;

import com.umeng.socialize.bean.PlatformItem;

class BeanClickListener implements View.OnClickListener {
    final ShareBoard.PlatformPicker host;
    private final PlatformItem bean;

    BeanClickListener(ShareBoard.PlatformPicker host, PlatformItem bean){
        this.host = host;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        host.onItemSelected(bean);
    }
}
