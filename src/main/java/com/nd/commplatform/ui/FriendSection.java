/*
 * User info with an extra note string that starts as "".
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdUserInfo;

public class FriendSection extends NdUserInfo implements Cloneable {

    private String note = "";

    public String getNote() {
        return note;
    }
    
    public void setNote(String note) {
        this.note = note;
    }
    
    /**
     * Builds a new object field by field instead of calling super.clone, copying the same fields
     * that FriendListManager.copyUserInfo sets plus the note; any NdUserInfo field not listed here
     * keeps its default in the copy.
     */
    @Override
    protected Object clone() {
        FriendSection other = new FriendSection();
        other.setProvince(this.getProvince());
        other.setBornYear(this.getBornYear());
        other.setBornMonth(this.getBornMonth());
        other.setBornDay(this.getBornDay());
        other.setSex(this.getSex());
        other.setNickName(this.getNickName());
        other.setSignature(this.getSignature());
        other.setAvatarUrl(this.getAvatarUrl());
        other.setTrueName(this.getTrueName());
        other.setCheckSum(this.getCheckSum());
        other.setCity(this.getCity());
        other.setNote(this.getNote());
        other.setPoint(this.getPoint());
        other.setUin(this.getUin());
        return other;
    }
}
