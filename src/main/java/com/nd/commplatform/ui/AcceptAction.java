/*
 * Sends a tag request when this message action is performed and hands the reply to a
 * TagFirstCallbackAlt, which also gets the content and the current page category.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class AcceptAction extends NetworkAction {
    
    public AcceptAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
    }

    @Override
    public void perform(NdFrameInnerContent content) {
        buildKey();

        if (key != null && !isBusy()) {
            // The flag is set before the request so a repeated click is ignored; nothing in this
            // class clears it.
            setBusy(true);

            int category = PageRouter.getCurrentCategory();
            PlatformCore core = PlatformCore.getInstance();
            TagFirstCallbackAlt callback = new TagFirstCallbackAlt(this, content, category);
            content.updateLoading(true);
            content.addGlobalCallback(callback);
            core.requestTag(key, content.getContext(), callback);
        }
    }
}
