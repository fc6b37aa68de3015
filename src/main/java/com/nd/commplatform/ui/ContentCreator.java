/*
 * Builds frame content on demand for a stored content id by delegating to
 * ContentFactory.createContent with the saved activity.
 */
package com.nd.commplatform.ui;

import android.app.Activity;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContentWrapper;

final class ContentCreator implements NdFrameInnerContentWrapper.IContentCreator {
    final Activity activity;
    final int contentId;

    ContentCreator(Activity activity, int i) {
        this.activity = activity;
        this.contentId = i;
    }

    @Override
    public NdFrameInnerContent createContent() {
        NdFrameInnerContent content = ContentFactory.createContent(this.activity,
                this.contentId);
        return content;
    }

    @Override
    public boolean isRetained() {
        // Reports retained for every content id, unlike the factory-driven answer in
        // RetainedContentCreator.
        return true;
    }
}
