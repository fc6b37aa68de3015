/*
 * Presents one NdFriendUserInfo, held in the inherited data field, as a list item. The name,
 * remark and avatar come from its base user info, and the description is the friend's display
 * name.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdFriendUserInfo;

final class ContactNameItem extends BasePresenter {
    final DetailNavigator owner;

    ContactNameItem(DetailNavigator detailNavigator) {
        super();
        this.owner = detailNavigator;
    }

    @Override
    public String getName() {
        // The cast is unchecked, so a presenter bound to anything other than an NdFriendUserInfo
        // throws ClassCastException here.
        return ((NdFriendUserInfo) this.data).getBaseUserInfo().getNickName();
    }

    public void setNickname(String newNill) {
        ((NdFriendUserInfo) this.data).getBaseUserInfo().setNickName(newNill);
    }

    public String getDisplayName() {
        return ((NdFriendUserInfo) this.data).getDisplayName();
    }

    public String getRemark() {
        return ((NdFriendUserInfo) this.data).getBaseUserInfo().getRemark();
    }

    public String getAvatarUrl() {
        return ((NdFriendUserInfo) this.data).getBaseUserInfo().getAvatarUrl();
    }

    @Override
    public CharSequence getDescription() {
        return getDisplayName();
    }
}
