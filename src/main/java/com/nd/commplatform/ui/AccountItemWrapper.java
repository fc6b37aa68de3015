package com.nd.commplatform.ui;

/**
 * Presents the SelectableFriend held in item. Every method casts item, so any other type throws
 * ClassCastException.
 */
final class AccountItemWrapper extends BoolStateSource {
    final com.nd.commplatform.ui.InviteFriendContent2 owner;

    AccountItemWrapper(
            final com.nd.commplatform.ui.InviteFriendContent2 inviteFriendContent2) {
        super();
        owner = inviteFriendContent2;
    }

    @Override
    public String getTitle() {
        return ((SelectableFriend) item).friend.getBaseUserInfo().getNickName();
    }

    @Override
    public void setTitle(final String userName) {
        ((SelectableFriend) item).friend.getBaseUserInfo().setNickName(userName);
    }

    /**
     * Reports checked when the friend is not enabled.
     */
    @Override
    public boolean isChecked() {
        return !((SelectableFriend) item).isEnabled();
    }

    @Override
    public String getSummary() {
        return ((SelectableFriend) item).friend.getBaseUserInfo().getRemark();
    }

    @Override
    public String getKey() {
        return ((SelectableFriend) item).friend.getBaseUserInfo().getUin();
    }

    @Override
    public CharSequence getDisplayText() {
        return getSubtitle();
    }

    public String getSubtitle() {
        return ((SelectableFriend) item).friend.getNickname();
    }

    @Override
    public boolean isSelectable() {
        // Returns the friend's checked flag.
        return ((SelectableFriend) item).isChecked();
    }

    /**
     * Each call flips the checked flag.
     */
    @Override
    public void applyChange() {
        ((SelectableFriend) item).checked = !((SelectableFriend) item).checked;
    }
}
