/*
 * Click handler that passes the url of its ItemData to UserProfileHelper.onFriendSelected.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class TextCopyClickListener implements View.OnClickListener {
    final ItemListPanel owner;
    final ItemData item;
    
    TextCopyClickListener(ItemListPanel owner, ItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserProfileHelper.onFriendSelected(item.getUrl());
    }
}
