/*
 * List-item presenter for an NdStrangerUserInfo in the stranger list frame. The name, remark and
 * avatar come from the base user info, while the display name and description are built by
 * DateTimeUtil.formatStrangerInfo.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdStrangerUserInfo;

final class StrangerNameItem extends BasePresenter {
    final StrangerListFrame owner;

    StrangerNameItem(StrangerListFrame listFrame) {
        super();
        this.owner = listFrame;
    }

    @Override
    public String getName() {
        // The cast is unchecked, so data bound to any other type throws ClassCastException here.
        return ((NdStrangerUserInfo) this.data).getBaseUserInfo().getNickName();
    }

    public void setNickname(String newNill) {
        ((NdStrangerUserInfo) this.data).getBaseUserInfo().setNickName(newNill);
    }

    public String getDisplayName() {
        // The formatted text is built with the owning frame's context.
        return DateTimeUtil.formatStrangerInfo(this.owner.getContext(), (NdStrangerUserInfo) this.data);
    }

    public String getRemark() {
        return ((NdStrangerUserInfo) this.data).getBaseUserInfo().getRemark();
    }

    public String getAvatarUrl() {
        return ((NdStrangerUserInfo) this.data).getBaseUserInfo().getAvatarUrl();
    }

    @Override
    public CharSequence getDescription() {
        return getDisplayName();
    }
}
