/*
 * Builds frame content on demand through ContentFactory.createRetainedContent for the stored id
 * and saved activity, and leaves the retained flag to the factory's per-id answer.
 */
package com.nd.commplatform.ui;

import android.app.Activity;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContentWrapper;

final class RetainedContentCreator implements NdFrameInnerContentWrapper.IContentCreator {
    final Activity activity;
    final int contentId;

    RetainedContentCreator(Activity activity, int i) {
        this.activity = activity;
        this.contentId = i;
    }

    @Override
    public NdFrameInnerContent createContent() {
        NdFrameInnerContent content = ContentFactory.createRetainedContent(this.activity,
                this.contentId);
        return content;
    }

    @Override
    public boolean isRetained() {
        // Unlike ContentCreator, whether content is retained depends on the content id.
        return ContentFactory.isRetained(this.contentId);
    }
}
