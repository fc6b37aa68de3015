/*
 * Click handler for a third-party platform view: it reads the NdThirdPartyPlatform from the view's
 * tag, puts it under "platform" in action data 4002, and shows page 1008 for bind type 1 or page
 * 1012 for any other type.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

final class PlatformBindClickListener implements View.OnClickListener {
    final AccountLoginContent owner;

    PlatformBindClickListener(AccountLoginContent content) {
        owner = content;
    }

    @Override
    public void onClick(View v) {
        ActionData data = new ActionData(4002);
        data.put("platform", v.getTag());
        if (((NdThirdPartyPlatform) v.getTag()).getBindType() == 1) {
            PageRouter.showPage(1008, data);
        } else {
            PageRouter.showPage(1012, data);
        }
    }
}
