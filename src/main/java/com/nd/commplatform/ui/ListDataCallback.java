/*
 * Receives the friend-section list, copies it into a FriendSection array and hands that array to
 * the owning page's showSections.
 */
package com.nd.commplatform.ui;

import java.util.List;

final class ListDataCallback extends ListResultCallback {
    final FriendSectionPage owner;

    ListDataCallback(FriendSectionPage section) {
        owner = section;
    }

    @Override
    public void onFriendsChanged(List list) {
        FriendSection[] sections = new FriendSection[list.size()];
        // Because the array's length equals the list size, toArray fills that array itself; a
        // non-FriendSection element raises ArrayStoreException.
        list.toArray(sections);
        owner.showSections(sections);
    }
}
