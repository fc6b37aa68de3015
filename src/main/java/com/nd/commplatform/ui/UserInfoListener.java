/*
 * Callback for the user info load: on status 0 with data it stores the NdUserInfo on the screen,
 * shows the platform user id, updates BalanceCache, fills both nickname views and then starts a
 * portrait load reported to the screen's infoCallback. Any other result only ends loading.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoListener extends NdCallbackListener {
    final UserInfoContent owner;

    UserInfoListener(UserInfoContent content) {
        owner = content;
    }

    public void onUserInfoLoaded(int status, NdUserInfo userInfo) {
        if (status == 0 && userInfo != null) {
            owner.userInfo = userInfo;
            owner.balanceText.setText(PlatformCore.getInstance().getUserId());
            BalanceCache.getInstance().update(userInfo);
            // A null or whitespace-only nickname, such as "  ", blanks both views instead of
            // showing the spaces.
            if (userInfo.getNickName() == null || userInfo.getNickName().trim().equals("".trim())) {
                owner.nameText.setText("");
                owner.nickNameSecondView.setText("");
            } else {
                owner.nameText.setText(userInfo.getNickName());
                owner.nickNameSecondView.setText(userInfo.getNickName());
            }
            PlatformCore.getInstance().loadPortrait(PlatformCore.getInstance().getUserId(), userInfo.getCheckSum(),
                    DateTimeUtil.getIconSize(owner.getContext()), owner.getContext(), owner.infoCallback);
            // The success path returns here without calling updateLoading(false).
            return;
        }
        owner.updateLoading(false);
    }

    @Override
    public void onResult(int status, Object data) {
        onUserInfoLoaded(status, (NdUserInfo) data);
    }
}
