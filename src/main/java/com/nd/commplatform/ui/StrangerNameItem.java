package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdStrangerUserInfo;

final class StrangerNameItem extends BasePresenter {
    final StrangerListFrame owner;

    StrangerNameItem(StrangerListFrame listFrame) {
        super();
        this.owner = listFrame;
    }

    @Override
    public String getNickname() {
        return ((NdStrangerUserInfo) this.data).getBaseUserInfo().getNickName();
    }

    @Override
    public void setNickname(String newNill) {
        ((NdStrangerUserInfo) this.data).getBaseUserInfo().setNickName(newNill);
    }

    public String getDisplayName() {
        return DateTimeUtil.formatStrangerInfo(this.owner.getContext(), (NdStrangerUserInfo) this.data);
    }

    @Override
    public String getRemark() {
        return ((NdStrangerUserInfo) this.data).getBaseUserInfo().getRemark();
    }

    @Override
    public String getAvatarUrl() {
        return ((NdStrangerUserInfo) this.data).getBaseUserInfo().getAvatarUrl();
    }

    @Override
    public CharSequence getSubtitle() {
        return getDisplayName();
    }
}
