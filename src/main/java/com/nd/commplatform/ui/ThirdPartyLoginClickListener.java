/*
 * Opens the bind flow for a tapped third-party platform. The view's tag must be an
 * NdThirdPartyPlatform, since it is both put into ActionData 4002 and cast to read the bind type.
 * Type 1 opens page 1008 and any other type opens 1012.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.NdThirdPartyPlatform;

class ThirdPartyLoginClickListener implements View.OnClickListener {

    final ThirdPlatformBindPage page;

    ThirdPartyLoginClickListener(ThirdPlatformBindPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        int pageId;
        ActionData data = new ActionData(4002);
        data.put("platform", view.getTag());
        if (((NdThirdPartyPlatform) view.getTag()).getBindType() == 1) {
            pageId = 1008;
        } else {
            pageId = 1012;
        }
        PageRouter.showPage(pageId, data);
    }
}
