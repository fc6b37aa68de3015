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
    
    @Override
    protected Object clone() {
        FriendSection other = new FriendSection();
        other.setProvince(this.getProvince());
        other.setBirthday(this.getBirthday());
        other.setSex(this.getSex());
        other.setNickname(this.getNickname());
        other.setSignature(this.getSignature());
        other.setAvatarUrl(this.getAvatarUrl());
        other.setTrueName(this.getTrueName());
        other.setCheckSum(this.getCheckSum());
        other.setCity(this.getCity());
        other.setNote(this.getNote());
        other.setNote(this.getMemo());
        other.setPoint(this.getPoint());
        other.setUin(this.getUin());
        return other;
    }
}
