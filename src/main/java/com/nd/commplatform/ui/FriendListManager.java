/*
 * Holds one owner's friend records and brings them up to date. syncAccounts reconciles the records
 * with an AccountStore2, dropping records the store lacks, adding records for entries only the
 * store has, and collecting uins whose details must be fetched. Detail loads run through
 * FriendInfoCallback objects kept in pendingCallbacks: each add or queue appends one and
 * flushPending asks every pending callback to request, while callbacks take themselves off the
 * list and write results through updateRecord. Changes are reported to the FriendSync syncer as
 * code 1 for loaded details, 2 for a removal and 3 for a note change.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.ArrayList;
import java.util.List;

public class FriendListManager {

    private List records;
    private String ownerUin;
    /**
     * Shared with FriendInfoCallback, which removes itself after a result with an error code or a
     * user.
     */
    List pendingCallbacks;
    FriendSync syncer;

    public FriendListManager(FriendSync syncWorker) {
        records = new ArrayList();
        pendingCallbacks = new ArrayList();
        syncer = syncWorker;
    }

    /**
     * The note is not touched, so a note set earlier survives a refresh of the other fields.
     */
    private static void copyUserInfo(FriendSection info, NdUserInfo user) {
        info.setUin(user.getUin());
        info.setProvince(user.getProvince());
        info.setBornYear(user.getBornYear());
        info.setBornMonth(user.getBornMonth());
        info.setBornDay(user.getBornDay());
        info.setSex(user.getSex());
        info.setNickName(user.getNickName());
        info.setSignature(user.getSignature());
        info.setAvatarUrl(user.getAvatarUrl());
        info.setTrueName(user.getTrueName());
        info.setCheckSum(user.getCheckSum());
        info.setCity(user.getCity());
        info.setPoint(user.getPoint());
    }

    /**
     * Only the first record with a matching uin is updated and an unknown uin changes nothing; a
     * null uin on the user makes equals throw.
     */
    void updateRecord(NdUserInfo user) {
        List list = records;
        int size = list.size();
        String uin = user.getUin();

        for (int i = 0; i < size; i ++) {
            FriendRecord friendRecord = (FriendRecord) list.get(i);
            if (uin.equals(friendRecord.getUin())) {
                FriendSection record = friendRecord.getInfo();
                if (record == null) {
                    record = new FriendSection();
                    friendRecord.setInfo(record);
                }
                copyUserInfo(record, user);
                friendRecord.setState(FriendRecord.STATE_SYNCED);
                break;
            }
        }
    }

    /**
     * Every pending callback is asked again; ones already running or completed return without
     * sending, so being pending does not mean a new request goes out. The return value tells
     * FriendInfoCallback whether any callbacks remained, which decides whether it sends change
     * code 1 itself.
     */
    final boolean flushPending() {
        int count = pendingCallbacks.size();
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                FriendInfoCallback callback = (FriendInfoCallback) pendingCallbacks.get(i);
                callback.request();
            }
            return true;
        } else {
            return false;
        }
    }

    private void clearRecords() {
        records.clear();
    }

    public String getOwnerUin() {
        return ownerUin;
    }

    /**
     * Pending loads for the previous owner are stopped and dropped before its records are cleared,
     * so none stay pending for the new owner.
     */
    public void switchOwner(String uin) {
        cancelLoaders();
        clearRecords();
        ownerUin = uin;
    }

    /**
     * A new record starts with no name, no info and state ADDED; its detail load is queued and the
     * whole pending list is flushed.
     */
    public void addFriend(String uin, Context context) {
        FriendRecord record = new FriendRecord();
        record.setName(null);
        record.setInfo((FriendSection)null);
        record.setUin(uin);
        record.setState(FriendRecord.STATE_ADDED);

        if (this.records == null) {
            this.records = new ArrayList();
        }
        records.add(record);
        pendingCallbacks.add(new FriendInfoCallback(this, uin, context));
        flushPending();
    }

    public void updateNote(String uin, String note) {
        List list = records;
        int size = list.size();
        for (int i = 0; i< size; i ++) {
            FriendRecord friendRecord = (FriendRecord) list.get(i);
            if (friendRecord.getUin().equals(uin)) {
                FriendSection record = friendRecord.getInfo();
                if (record != null) {
                    record.setNote(note);
                }
                syncer.notifyChanged(3);
                break;
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy; null becomes a new empty list.
     */
    public void setRecords(List friends) {
        this.records = friends == null ? new ArrayList() : friends;
    }

    /**
     * The store is consumed: each matched entry is removed, so whatever remains afterwards counts
     * as new. Example: records A and B against store entries B and C mark A REMOVED and drop it,
     * give B's info C's-style note from B's nickname, add C as ADDED, and put C in outfeed, plus B
     * when B's remark differs from its name; the result is true because A was deleted.
     */
    public boolean syncAccounts(AccountStore2 accountManager, List outfeed) {
        List deleted = new ArrayList();
        List added = new ArrayList();
        List list = records;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            FriendRecord record = (FriendRecord) list.get(i);
            String uin = record.getUin();
            NdBaseUserInfo acct = accountManager.getEntry(uin);
            if (acct == null) {
                deleted.add(record);
                record.setState(FriendRecord.STATE_REMOVED);
            } else {
                FriendSection info = record.getInfo();
                if (info == null) {
                    info = new FriendSection();
                    info.setUin(uin);
                    record.setInfo(info);
                }
                info.setNote(acct.getNickName());
                String currentName = record.getName();
                String accName = acct.getRemark();
                // getName never returns null, so currentName is never null here and a null remark
                // always differs from it, marking the record NEED_INFO.
                if (currentName == null ? accName != null : !currentName.equals(accName)) {
                    record.setName(accName);
                    record.setState(FriendRecord.STATE_NEED_INFO);
                    outfeed.add(uin);
                }
                accountManager.removeEntry(uin);
            }
        }

        NdBaseUserInfo[] entries = accountManager.getAll();
        for (NdBaseUserInfo entry : entries) {
            if (entry == null)
                continue;
            FriendSection info = new FriendSection();
            info.setUin(entry.getUin());
            info.setNote(entry.getNickName());
            FriendRecord newRecord = new FriendRecord();
            newRecord.setUin(entry.getUin());
            newRecord.setName(entry.getRemark());
            newRecord.setState(FriendRecord.STATE_ADDED);
            newRecord.setInfo(info);
            added.add(newRecord);
            outfeed.add(entry.getUin());
        }
        // Removal and addition wait until both loops finish so the list is not changed while it is
        // being indexed.
        records.removeAll(deleted);
        records.addAll(added);
        return deleted.size() > 0;
    }

    /**
     * Stops every pending callback and then empties the list, so later flushPending calls no
     * longer reach them.
     */
    public void cancelLoaders() {
        int count = pendingCallbacks.size();
        for (int i = 0; i < count; i++) {
            FriendInfoCallback callback = (FriendInfoCallback) pendingCallbacks.get(i);
            callback.stop();
        }
        pendingCallbacks.clear();
    }

    /**
     * Removes only the first record with this uin, and sends change code 2 even when nothing
     * matched.
     */
    public void removeFriend(String uin) {
        int i = 0;
        int count = records.size();
        while (i < count) {
            FriendRecord record = (FriendRecord) records.get(i);
            if (record.getUin().equals(uin)) {
                records.remove(i);
                break;
            }
            i++;
        }
        syncer.notifyChanged(2);
    }

    /**
     * Unlike addFriend this creates no record, so the loaded info is stored only if a record with
     * that uin already exists.
     */
    public void queueLoader(String uin, Context context) {
        if (this.records != null) {
            pendingCallbacks.add(new FriendInfoCallback(this, uin, context));
            flushPending();
        }
    }

    public void updateUsers(List users) {
        int count = users.size();
        for (int index = 0; index < count; index++) {
            NdUserInfo user = (NdUserInfo) users.get(index);
            updateRecord(user);
        }
    }

    public List getRecords(){
        return records;
    }

    /**
     * Returns clones of the info of records in SYNCED state, so callers can change them without
     * touching stored records; records without info are skipped.
     */
    public List getSyncedInfos() {
        List out = new ArrayList();
        if (records != null) {
            for (int i = 0, count = records.size(); i < count; i++) {
                FriendRecord rec = (FriendRecord) records.get(i);
                if (rec.getState() != FriendRecord.STATE_SYNCED)
                    continue;
                FriendSection info = rec.getInfo();
                if (info != null) {
                    out.add(info.clone());
                }
            }
        }
        return out;
    }
}
