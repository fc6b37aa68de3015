/*
 * Forwards a friend-list change to the loader's owner by marking it changed and then notifying its
 * observers with the new list.
 */
package com.nd.commplatform.ui;

import java.util.List;

class DataChangeNotifier implements FriendSync.Listener {
    final FriendLoader owner;

    DataChangeNotifier(FriendLoader friendLoader) {
        this.owner = friendLoader;
    }

    @Override
    public void onFriendsChanged(List dataList) {
        this.owner.owner.setChanged();
        this.owner.owner.notifyObservers(dataList);
    }
}
