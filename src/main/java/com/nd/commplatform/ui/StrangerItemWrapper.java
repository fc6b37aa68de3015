package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdStrangerUserInfo;

/**
 * Presents the NdStrangerUserInfo held in item. Every method casts item, so any other type throws.
 */
final class StrangerItemWrapper extends BasePresenter {
    final UserListContent owner;

    StrangerItemWrapper(final UserListContent userListContent) {
        super();
        owner = userListContent;
    }

    @Override
    public String getTitle() {
        return ((NdStrangerUserInfo) item).getBaseUserInfo().getNickName();
    }

    @Override
    public void setTitle(final String userName) {
        ((NdStrangerUserInfo) item).getBaseUserInfo().setNickName(userName);
    }

    public String getLocation() {
        return DateTimeUtil.formatLocation(this.owner.getContext(), (NdStrangerUserInfo) item);
    }

    @Override
    public String getSummary() {
        return ((NdStrangerUserInfo) item).getBaseUserInfo().getRemark();
    }

    @Override
    public String getKey() {
        return ((NdStrangerUserInfo) item).getBaseUserInfo().getUin();
    }

    /**
     * The display text is the formatted location, built with the owner's context.
     */
    @Override
    public CharSequence getDisplayText() {
        return getLocation();
    }
}
