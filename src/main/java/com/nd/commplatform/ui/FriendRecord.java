/*
 * One friend entry: uin, display name, optional detailed info and a sync state taken from the four
 * constants; a new record starts as SYNCED.
 */
package com.nd.commplatform.ui;

public class FriendRecord {

    private String uin;
    private String name;
    private FriendSection info;
    public static final int STATE_SYNCED = 0;
    public static final int STATE_ADDED = 1;
    public static final int STATE_REMOVED = 2;
    public static final int STATE_NEED_INFO = 3;
    private int state;

    public FriendRecord() {
        this.state = STATE_SYNCED;
    }

    public String getUin() {
        return uin;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setInfo(FriendSection info) {
        this.info = info;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    /**
     * Name is never reported as null: setName stores "" for null and getName also maps null to "",
     * so callers comparing names need no null check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }


    public FriendSection getInfo() {
        return info;
    }

    public int getState() {
        return state;
    }
}
