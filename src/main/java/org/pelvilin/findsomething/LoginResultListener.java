/*
 * Serves a login started by InviteRunnable: when the login completes, it sends an invite with the
 * stored Bundle through PlatformSDK.tencent and passes the outcome to ShareAuthRetryListener. On
 * cancel or error nothing is done.
 */
package org.pelvilin.findsomething;

import android.os.Bundle;

import com.tencent.tauth.UiError;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

class LoginResultListener implements com.tencent.tauth.IUiListener {
    final InviteRunnable controller;
    private final Bundle params;

    LoginResultListener(InviteRunnable inviteRunnable, Bundle bundle)
    {
        controller = inviteRunnable;
        params = bundle;
    }

    public void onCancel()
    {
    }

    public void onError(UiError error)
    {
    }

    public void onComplete(JSONObject response)
    {
        // Once logged in, continue with the pending request
        PlatformSDK.tencent.invite(Cocos2dxActivity.instance, params, new ShareAuthRetryListener(this));
    }
}
