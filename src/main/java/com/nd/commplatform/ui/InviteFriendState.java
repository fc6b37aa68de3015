/*
 * canInvite returns true only when a user is set and that user's isInvited() is true.
 */
package com.nd.commplatform.ui;

public class InviteFriendState extends ThirdPlatformUserHolder {
    public boolean canInvite() {
        if (isEmpty()) {
            return false;
        } else {
            return userInfo.isInvited();
        }
    }
}
