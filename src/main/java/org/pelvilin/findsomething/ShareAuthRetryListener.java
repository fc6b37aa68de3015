/*
 * Listener for the invite that LoginResultListener sends after login; complete, cancel and error
 * are all ignored, so the invite's outcome goes nowhere.
 */
package org.pelvilin.findsomething;

import com.tencent.tauth.UiError;

import org.json.JSONObject;

class ShareAuthRetryListener implements com.tencent.tauth.IUiListener {
    final LoginResultListener loginListener;

    ShareAuthRetryListener(LoginResultListener loginResultListener)
    {
        loginListener = loginResultListener;
    }

    public void onCancel()
    {
    }

    public void onError(UiError error)
    {
    }

    public void onComplete(JSONObject response)
    {
    }
}
