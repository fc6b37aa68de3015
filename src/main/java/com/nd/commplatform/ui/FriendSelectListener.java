package com.nd.commplatform.ui;

import com.nd.commplatform.friend.NdFriendSectionPanel$OnSectionItemClickListener;

/**
 * Tapping a friend entry opens the detail view for that friend's id.
 */
final class FriendSelectListener implements NdFriendSectionPanel$OnSectionItemClickListener {

    final FriendListPage owner;

    FriendSelectListener(FriendListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onSectionItemClick(FriendSection friend) {
        FriendDetailView.show(friend.getUin());
    }
}
