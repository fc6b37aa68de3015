/*
 * Keeps the latest friend list pushed by UserInfoManager, both as an ordered list and as a map
 * keyed by uin, plus a separate list of pending uins. register adds this single shared instance as
 * an observer, each change notification replaces both collections through setFriends, and
 * unregister detaches it and empties them. Each collection is guarded by locking on itself, and
 * getFriends hands out a copy so callers never iterate the live list.
 */
package com.nd.commplatform.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendDataCache extends ListResultCallback {

    private static FriendDataCache INSTANCE = new FriendDataCache();
    private List friends;
    private HashMap friendsByUin;
    private boolean loaded;
    private List pendingUins;

    protected FriendDataCache() {
        friends = new ArrayList();
        friendsByUin = new HashMap();
        loaded = false;
        pendingUins = new ArrayList();
    }

    public static FriendDataCache getInstance() {
        return INSTANCE;
    }

    /**
     * Marks the cache loaded even for a null list, which leaves both collections empty. List and
     * map are locked one after the other, so a reader can briefly see the new list with the old
     * map. Items must be FriendSection or the cast throws; two users with the same uin both stay
     * in the list while the later one wins in the map.
     */
    private void setFriends(List users) {
        loaded = true;
        int count = users != null ? users.size() : 0;
        synchronized (friends) {
            friends.clear();
            if (users != null){
                friends.addAll(users);
            }
        }
        synchronized (friendsByUin) {
            friendsByUin.clear();
            if (users != null) {
                for (int i = 0; i < count; i++) {
                    FriendSection user = (FriendSection) users.get(i);
                    friendsByUin.put(user.getUin(), user);
                }
            }
        }
    }

    public FriendSection getFriend(String uin) {
        synchronized (friendsByUin) {
            return (FriendSection) friendsByUin.get(uin);
        }
    }

    @Override
    public void onFriendsChanged(List users) {
        setFriends(users);
    }

    public void register() {
        UserInfoManager manager = UserInfoManager.getInstance();
        manager.addListener(this);
    }

    public void setPendingUins(List uins) {
        synchronized (pendingUins) {
            pendingUins.clear();
            if (uins != null){
                pendingUins.addAll(uins);
            }
        }
    }

    public boolean containsPending(String uin) {
        synchronized (pendingUins) {
            return pendingUins.contains(uin);
        }
    }

    /**
     * loaded is cleared first so isLoaded reports false at once; the pending uins are left as they
     * were.
     */
    public void unregister() {
        loaded = false;
        UserInfoManager manager = UserInfoManager.getInstance();
        manager.removeListener(this);
        synchronized (friends) {
            friends.clear();
        }
        synchronized (friendsByUin) {
            friendsByUin.clear();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public List getFriends() {
        List out = new ArrayList();
        synchronized (friends) {
            out.addAll(friends);
        }
        return out;
    }

    public int getPendingCount() {
        synchronized (pendingUins) {
            return pendingUins.size();
        }
    }
}
