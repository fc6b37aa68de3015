package org.pelvilin.findsomething;

import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Used for the retried request, and it ignores every outcome, including errors.
 */
class ShareAuthRetryListener implements com.tencent.tauth.e {
    final LoginResultListener loginListener;

    ShareAuthRetryListener(LoginResultListener loginResultListener)
    {
        loginListener = loginResultListener;
    }

    public void a()
    {
    }

    public void a(UiError error)
    {
    }

    public void a(JSONObject response)
    {
    }
}
