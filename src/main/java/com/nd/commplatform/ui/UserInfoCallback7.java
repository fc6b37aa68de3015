/*
 * When user info loads successfully, stores it on the presenter, makes the card clickable with the
 * presenter as listener, refreshes its text and starts loading the avatar. A failure is only
 * logged.
 */
package com.nd.commplatform.ui;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallback7 extends NdCallbackListener {
    final UserCardPresenter holder;
    
    UserInfoCallback7(UserCardPresenter holder) {
        this.holder = holder;
    }

    public void onUserInfoLoaded(int arg1, NdUserInfo userInfo) {
        // Both a non-null value and code 0 are required, so a null value on success also falls
        // into the log branch.
        if (userInfo != null && arg1 == 0) {
            holder.userInfo = userInfo;
            
            holder.view.setOnClickListener(holder);
            holder.refreshText();
            holder.loadAvatar();
            
        } else {
            Log.d("NdActivityUserViewHolder", "get user info fail.");
        }
    }

    @Override
    public void onResult(int error, Object returnValue) {
        onUserInfoLoaded(error, (NdUserInfo) returnValue);
    }
    
}
