/*
 * Share-result listener for InviteRunnable; complete, cancel and error all do nothing, so the
 * response is dropped.
 */
package org.pelvilin.findsomething;

import com.tencent.tauth.UiError;

import org.json.JSONObject;

class ShareAuthListener implements com.tencent.tauth.IUiListener {
    final InviteRunnable controller;

    ShareAuthListener(InviteRunnable inviteRunnable)
    {
        controller = inviteRunnable;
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
