/*
 * Sends a tag request when performed and routes the reply to a TagConcatCallback, which also gets
 * the content and the current page category.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class DetailAction extends NetworkAction {

    public DetailAction(SysMessageApp app, NdTag tag) {
        super(app, tag);
    }

    @Override
    public void perform(NdFrameInnerContent content) {
        buildKey();

        if (key != null && !isBusy()) {
            // The busy flag blocks further requests from this action; this class never resets it.
            setBusy(true);
            int category = PageRouter.getCurrentCategory();
            PlatformCore core = PlatformCore.getInstance();
            TagConcatCallback callback  = new TagConcatCallback(this, content, category);
            content.updateLoading(true);
            content.addGlobalCallback(callback);
            core.requestTag(key, content.getContext(), callback);
        }
        
    }
}
