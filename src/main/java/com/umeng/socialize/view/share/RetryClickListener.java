/*
 * Retries an ActionPanel action on tap. If no network is available, it shows a long toast and
 * stops; otherwise it posts a RetryTask carrying the listener to the handler.
 */
package com.umeng.socialize.view.share;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.common.ResourceFinder;
import com.umeng.socialize.common.ResourceType;
import com.umeng.socialize.controller.listener.SocializeRequestListener;
import com.umeng.socom.DeviceUtils;

class RetryClickListener implements View.OnClickListener {
    final ActionPanel host;
    private final Handler handler;
    private final SocializeRequestListener listener;

    RetryClickListener(ActionPanel host, Handler handler, SocializeRequestListener listener){
        this.host=host;
        this.handler=handler;
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        // Without the ACCESS_NETWORK_STATE permission, the connectivity check is skipped and the
        // retry is posted anyway.
        if (DeviceUtils.checkPermission(host.getContext(), "android.permission.ACCESS_NETWORK_STATE")) {
            if (!DeviceUtils.isNetworkAvailable(host.getContext())) {
                Toast.makeText(host.getContext(), host.getContext().getResources().getString(ResourceFinder.getIdentifier(host.getContext(), ResourceType.STRING, "umeng_socialize_network_break_alert")), Toast.LENGTH_LONG).show();
                return;
            }
        }
        handler.post(new RetryTask(this,listener));
    }
}
