/*
 * Sends a tag request when performed and routes the reply to a TagSubmitCallback, which also gets
 * the content and the current page category.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class LinkApplyAction extends NetworkAction {

    public LinkApplyAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
    }

    @Override
    public void perform(NdFrameInnerContent content) {
        buildKey();

        if (key != null && !isBusy()) {
            // Once set, every later perform on this action skips the request until something calls
            // setBusy(false).
            setBusy(true);

            int category = PageRouter.getCurrentCategory();
            PlatformCore core = PlatformCore.getInstance();
            TagSubmitCallback callback = new TagSubmitCallback(this, content, category);
            content.updateLoading(true);
            content.addGlobalCallback(callback);
            core.requestTag(key, content.getContext(), callback);
        }
    }
}
