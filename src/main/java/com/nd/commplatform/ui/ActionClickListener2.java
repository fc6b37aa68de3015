/*
 * Click handler that, when its view is tapped, hands the URL of the attachment item it was built
 * with to AppLauncher.launch.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class ActionClickListener2 implements View.OnClickListener {
    final ItemListPanel owner;
    final AttachmentItem item;
    
    ActionClickListener2(ItemListPanel owner, AttachmentItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppLauncher.launch(item.getUrl());
    }
}
