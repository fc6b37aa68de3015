package org.pelvilin.findsomething;

import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * All three callbacks are empty, so every response from the Tencent call is dropped here.
 */
class ShareAuthListener implements com.tencent.tauth.e {
    final InviteRunnable controller;

    ShareAuthListener(InviteRunnable inviteRunnable)
    {
        controller = inviteRunnable;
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
