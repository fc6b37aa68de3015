/*
 * Presents one stranger for a list row by casting the inherited data to NdStrangerUserInfo; data
 * of any other type throws ClassCastException.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdStrangerUserInfo;

final class StrangerUserInfoItem extends BasePresenter {

    final StrangerInfoPage owner;

    StrangerUserInfoItem(StrangerInfoPage owner) {
        this.owner = owner;
    }

    @Override
    public String getName() {
        return ((NdStrangerUserInfo) data)
                .getBaseUserInfo().getNickName();
    }

    public void setName(String s) {
        ((NdStrangerUserInfo) data)
                .getBaseUserInfo().setNickName(s);
    }

    /**
     * Formats the row text using the owner page's context; getDescription returns this same text.
     */
    public String getDisplayText() {
        return DateTimeUtil.formatStrangerInfo(owner.getContext(),
                (NdStrangerUserInfo) data);
    }

    @Override
    public String getIconUrl() {
        // Returns the uin from the base user info, as it is stored.
        return ((NdStrangerUserInfo) data)
                .getBaseUserInfo().getUin();
    }

    @Override
    public String getIconLocalPath() {
        // Returns the checksum from the base user info.
        return ((NdStrangerUserInfo) data)
                .getBaseUserInfo().getCheckSum();
    }

    @Override
    public CharSequence getDescription() {
        return getDisplayText();
    }
}
