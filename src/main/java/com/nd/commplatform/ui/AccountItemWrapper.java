/*
 * Adapts a SelectableFriend held in the inherited data field for an invite list row owned by
 * InviteFriendContent2. Title, summary and icon key read the friend's base user info, the display
 * text is the friend's own nickname, and applyChange flips the checked flag. Each accessor casts
 * data, so the row must hold a SelectableFriend before any of them runs.
 */
package com.nd.commplatform.ui;

final class AccountItemWrapper extends BoolStateSource {
    final com.nd.commplatform.ui.InviteFriendContent2 owner;

    AccountItemWrapper(
            final com.nd.commplatform.ui.InviteFriendContent2 inviteFriendContent2) {
        super();
        owner = inviteFriendContent2;
    }

    @Override
    public String getTitle() {
        return ((SelectableFriend) data).friend.getBaseUserInfo().getNickName();
    }

    public void setTitle(final String userName) {
        ((SelectableFriend) data).friend.getBaseUserInfo().setNickName(userName);
    }

    @Override
    public boolean isChecked() {
        // Checked state is reported as the inverse of the friend's enabled flag, while
        // isSelectable below reports the friend's checked state.
        return !((SelectableFriend) data).isEnabled();
    }

    public String getSummary() {
        return ((SelectableFriend) data).friend.getBaseUserInfo().getRemark();
    }

    @Override
    public String getIconUrl() {
        return ((SelectableFriend) data).friend.getBaseUserInfo().getUin();
    }

    @Override
    public CharSequence getDisplayText() {
        return getSubtitle();
    }

    public CharSequence getSubtitle() {
        return ((SelectableFriend) data).friend.getNickname();
    }

    @Override
    public boolean isSelectable() {
        return ((SelectableFriend) data).isChecked();
    }

    @Override
    public void applyChange() {
        ((SelectableFriend) data).checked = !((SelectableFriend) data).checked;
    }
}
