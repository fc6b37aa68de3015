/*
 * Calls the panel controller's performAction with the panel's context and the stored listener once
 * the handler runs it after a retry tap.
 */
package com.umeng.socialize.view.share;

import com.umeng.socialize.controller.listener.SocializeRequestListener;

class RetryTask implements Runnable {
    final RetryClickListener outer;
    private final SocializeRequestListener listener;

    RetryTask(RetryClickListener outer, SocializeRequestListener listener){
        this.outer=outer;
        this.listener=listener;
    }

    @Override
    public void run() {
        outer.host.controller.performAction(outer.host.getContext(), listener);
    }
}
