/*
 * Chooses which screen opens for a selected uin: friend detail for a friend, the home content when
 * it is the logged-in user, and another user's profile frame otherwise. Nothing opens for a null
 * uin, or for a non-friend when no user id is available.
 */
package com.nd.commplatform.ui;

public class UserProfileHelper {
    
    public static void onFriendSelected(String uin) {
        if (uin != null) {
            PlatformCore core = PlatformCore.getInstance();
            if (core.isFriend(uin)) {
                FriendDetailView.sendUin(uin);
            } else {
                String loginUin = core.getUserId();
                if (loginUin != null) {
                    if (!loginUin.equals(uin)) {
                        UserProfileFrame.openProfile(uin);
                    } else {
                        UserProfileContent.startFromHome();
                    }
                }
            }
        }
    }
}
