/*
 * Turns a user picked from the third-party friends list into a one-element list and sends it to
 * InviteFriendsContent.sendInvite with the owner's current third-party platform. A null selection
 * sends nothing.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.ThirdPlatformUserInfo;

import java.util.ArrayList;
import java.util.List;

final class InviteItemListener implements UserSelectListener {
    final InviteFriendsContent owner;

    InviteItemListener(
            final InviteFriendsContent inviteFriendsContent) {
        owner = inviteFriendsContent;
    }

    public void onUserInfo(final ThirdPlatformUserInfo userInfo) {
        if (userInfo != null) {
            final List users = new ArrayList();
            users.add(userInfo);
            owner.sendInvite(users, owner.thirdPartyPlatform);
        }
    }

    @Override
    public void onSelected(final Object o) {
        onUserInfo((ThirdPlatformUserInfo) o);
    }
}
