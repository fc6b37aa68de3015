package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdFriendUserInfo;

final class ContactNameItem extends BasePresenter {
    final DetailNavigator owner;

    ContactNameItem(DetailNavigator detailNavigator) {
        super();
        this.owner = detailNavigator;
    }

    @Override
    public String getNickname() {
        return ((NdFriendUserInfo) this.data).getBaseUserInfo().getNickName();
    }

    @Override
    public void setNickname(String newNill) {
        ((NdFriendUserInfo) this.data).getBaseUserInfo().setNickName(newNill);
    }

    public String getDisplayName() {
        return ((NdFriendUserInfo) this.data).getDisplayName();
    }

    @Override
    public String getRemark() {
        return DateTimeUtil.formatFriendInfo(this.owner.getContext(), (NdFriendUserInfo) this.data);
    }

    @Override
    public String getAvatarUrl() {
        return ((NdFriendUserInfo) this.data).getBaseUserInfo().getAvatarUrl();
    }

    @Override
    public CharSequence getSubtitle() {
        return getDisplayName();
    }
}
