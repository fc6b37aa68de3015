/*
 * Copies the reported friend list into a FriendSection array of equal length and passes it to the
 * page; an empty list gives a zero-length array.
 */
package com.nd.commplatform.ui;

import java.util.List;

final class FriendSectionListCallback extends ListResultCallback {

    final FriendListPage owner;

    FriendSectionListCallback(FriendListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onFriendsChanged(List list) {
        FriendSection[] array = new FriendSection[list.size()];
        list.toArray(array);
        owner.setData(array);
    }
}
