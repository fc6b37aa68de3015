/*
 * Runs a friend-list refresh in two stages: load sends the brief-list request with a
 * ListLoadCallback2, and bindStore merges an AccountStore2 built from that list into the
 * FriendListManager, then queues one info loader per changed uin. The loading flag blocks
 * overlapping loads until bindStore, setLoading or cancel clears it, and cancel stops both the
 * list callback and the manager's loaders. The static helpers buildStore, bindStore and setLoading
 * take the instance as an argument for code outside it. Every change notice hands the listener the
 * manager's full synced list.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.entry.NdBaseUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the logged-in user's friend list in step with the friend server: loads the brief list
 * (uin, note, update mark), fetches the full info of each friend that is new or changed, and tells
 * its listener the synced friends whenever they change.
 */
public class FriendSync {

    public interface Listener {
        void onFriendsChanged(List friends);
    }

    /**
     * Holds the friend records; it is given this instance, and all add, remove, note and loader
     * calls are forwarded to it.
     */
    private final FriendListManager manager = new FriendListManager(this);
    private Listener listener;
    private ListLoadCallback2 loadCallback;
    /**
     * True from load until bindStore, setLoading or cancel clears it; resetList leaves it as it
     * is.
     */
    private boolean loading;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOwnerUin(String uin) {
        // switchOwner always runs for a null uin, and for a non-null one only when it differs from
        // the current owner, so the same uin given twice is ignored.
        if (uin == null || !uin.equals(manager.getOwnerUin())) {
            manager.switchOwner(uin);
        }
    }

    /**
     * Asks for the brief friend list; a load already under way is not started again.
     */
    public void load(Context context) {
        if (loading) {
            return;
        }
        loading = true;
        // The callback is kept so that cancel can stop it later.
        loadCallback = new ListLoadCallback2(this, context);
        new FriendListRequest().requestFriendList(context, loadCallback);
    }

    public void cancel() {
        if (loadCallback != null) {
            loadCallback.cancel();
            loadCallback = null;
        }
        manager.cancelLoaders();
        loading = false;
    }

    /**
     * reason: 1 infos fetched, 2 a friend removed, 3 a note changed, 0 the list synced.
     */
    void notifyChanged(int reason) {
        if (listener != null) {
            // reason is not read; every call sends the full synced list.
            listener.onFriendsChanged(manager.getSyncedInfos());
        }
    }

    public void addFriend(String uin, Context context) {
        manager.addFriend(uin, context);
    }

    public void removeFriend(String uin) {
        manager.removeFriend(uin);
    }

    public void queueLoader(String uin, Context context) {
        manager.queueLoader(uin, context);
    }

    public void updateNote(String uin, String note) {
        manager.updateNote(uin, note);
    }

    /**
     * The brief list could not be had: the friends known so far stay.
     */
    void resetList() {
        // loading stays set here, so a later load returns early until setLoading clears it.
        loadCallback = null;
    }

    static void setLoading(FriendSync sync, boolean loading) {
        sync.loading = loading;
    }

    static AccountStore2 buildStore(FriendSync sync, List list) {
        AccountStore2 store = new AccountStore2();
        // Each element must be an NdBaseUserInfo, or the cast throws.
        for (int i = 0; i < list.size(); i++) {
            store.putEntry((NdBaseUserInfo) list.get(i));
        }
        return store;
    }

    /**
     * Merges the brief list into the records, then fetches the infos it asks for; with none to
     * fetch the listener hears at once.
     */
    static void bindStore(FriendSync sync, AccountStore2 store, Context context) {
        List changed = new ArrayList();
        // syncAccounts fills changed with the String uins whose infos are to be fetched.
        sync.manager.syncAccounts(store, changed);
        setLoading(sync, false);
        sync.loadCallback = null;
        for (int i = 0; i < changed.size(); i++) {
            sync.manager.queueLoader((String) changed.get(i), context);
        }
        // When loaders were queued, no notice is sent from here.
        if (changed.isEmpty()) {
            sync.notifyChanged(0);
        }
    }
}
