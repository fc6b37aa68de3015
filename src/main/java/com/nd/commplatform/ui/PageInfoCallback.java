/*
 * Fills the third-party invite text once page info arrives. Loading is hidden for every code, and
 * on code 0 the text is app info, date time, a space and the app URL joined, e.g. "A", "B" and "C"
 * give "AB C"; other codes leave the field as it was.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.ResPageInfo;

final class PageInfoCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.ThirdPartyInviteContent owner;

    PageInfoCallback(
            final com.nd.commplatform.ui.ThirdPartyInviteContent thirdPartyInviteContent) {
        super();
        owner = thirdPartyInviteContent;
    }

    public void onPageInfo(final int n, final ResPageInfo resPageInfo) {
        owner.updateLoading(false);
        if (n == 0) {
            owner.inputText
                    .setText(resPageInfo.getAppInfo()
                            + resPageInfo.getDateTime() + " "
                            + resPageInfo.getAppUrl());
        }
    }

    @Override
    public void onResult(final int i, final Object o) {
        onPageInfo(i, (ResPageInfo) o);
    }
}
