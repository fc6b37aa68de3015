package org.pelvilin.findsomething;

import com.valtaren.share.BlogAsync;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqAuthListener implements com.tencent.tauth.e {
    final RichShareRunnable owner;

    QqAuthListener(RichShareRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void a(JSONObject obj) {
        String open_id = PlatformSDK.qqApi.c();
        String access_token = PlatformSDK.qqApi.b();
        BlogAsync blogAsync = new BlogAsync(open_id, access_token, "rich success", new ShareWeiboCallbackAlt(this));
        blogAsync.start();
    }

    @Override
    public void a(UiError error) {
    }

    @Override
    public void a() {
    }
}
