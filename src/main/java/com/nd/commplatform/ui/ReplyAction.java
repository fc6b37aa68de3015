/*
 * Sends a tag request when performed and routes the reply to a TagFirstCallback, which also gets
 * the content and the current page category.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class ReplyAction extends NetworkAction {
    
    public ReplyAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
    }

    @Override
    public void perform(NdFrameInnerContent content) {
        buildKey();

        if (key != null && !isBusy()) {
            // Set before the request goes out so a repeated click on this action does nothing.
            setBusy(true);

            int category = PageRouter.getCurrentCategory();
            PlatformCore core = PlatformCore.getInstance();
            TagFirstCallback callback = new TagFirstCallback(this, content, category);
            content.updateLoading(true);
            content.addGlobalCallback(callback);
            core.requestTag(key, content.getContext(), callback);
        }
    }
}
