/*
 * Presents an NdStrangerUserInfo held in the inherited data field as a row of UserListContent.
 * Name, summary and icon key come from the base user info, and the description is the text
 * DateTimeUtil.formatStrangerInfo builds from the stranger with the owner's context. Every
 * accessor casts data, so the row must hold that type.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdStrangerUserInfo;

final class StrangerItemWrapper extends BasePresenter {
    final UserListContent owner;

    StrangerItemWrapper(final UserListContent userListContent) {
        super();
        owner = userListContent;
    }

    @Override
    public String getName() {
        return ((NdStrangerUserInfo) data).getBaseUserInfo().getNickName();
    }

    public void setTitle(final String userName) {
        ((NdStrangerUserInfo) data).getBaseUserInfo().setNickName(userName);
    }

    public String getLocation() {
        return DateTimeUtil.formatStrangerInfo(this.owner.getContext(), (NdStrangerUserInfo) data);
    }

    public String getSummary() {
        return ((NdStrangerUserInfo) data).getBaseUserInfo().getRemark();
    }

    @Override
    public String getIconUrl() {
        return ((NdStrangerUserInfo) data).getBaseUserInfo().getUin();
    }

    @Override
    public CharSequence getDescription() {
        return getLocation();
    }
}
