/*
 * Finishes a rich share after a QQ login. When login completes, it reads the open id and access
 * token from PlatformSDK.tencent and starts a BlogAsync post whose result goes to
 * ShareWeiboCallbackAlt.
 */
package org.pelvilin.findsomething;

import com.valtaren.share.BlogAsync;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqAuthListener implements com.tencent.tauth.IUiListener {
    final RichShareRunnable owner;

    QqAuthListener(RichShareRunnable owner) {
        this.owner = owner;
    }

    /**
     * The credentials come from the session, not from the JSON answer, which is not read.
     */
    @Override
    public void onComplete(JSONObject obj) {
        String open_id = PlatformSDK.tencent.getOpenId();
        String access_token = PlatformSDK.tencent.getAccessToken();
        BlogAsync blogAsync = new BlogAsync(open_id, access_token, "rich success", new ShareWeiboCallbackAlt(this));
        blogAsync.start();
    }

    /**
     * Errors and cancellation end the share with no message.
     */
    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
