/*
 * Takes a page-info result and, on code 0, fills the bind frame's content input with the app info
 * immediately followed by the app URL, with no separator.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.ResPageInfo;

final class PageInfoCallback2 extends NdCallbackListener {
    final ThirdAccountBindFrame page;

    PageInfoCallback2(ThirdAccountBindFrame owner) {
        page = owner;
    }

    public void onPageInfoResult(int code, ResPageInfo info) {
        // Loading ends before the code check, so a failed request also clears it but leaves the
        // input untouched.
        page.updateLoading(false);

        if (code != 0) {
            return;
        }

        page.contentInput.setText(info.getAppInfo() + info.getAppUrl());
    }

    @Override
    public void onResult(int code, Object obj) {
        onPageInfoResult(code, (ResPageInfo) obj);
    }
}
