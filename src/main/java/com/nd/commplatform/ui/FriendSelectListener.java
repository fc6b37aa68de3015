/*
 * On an item click, hands the clicked friend's uin to FriendDetailView.sendUin.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.friend.ItemClickListener;

final class FriendSelectListener implements ItemClickListener {

    final FriendListPage owner;

    FriendSelectListener(FriendListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(FriendSection friend) {
        FriendDetailView.sendUin(friend.getUin());
    }
}
