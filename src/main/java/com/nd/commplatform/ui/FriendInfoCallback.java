/*
 * Fetches one uin's user info for a FriendListManager and records the outcome there. request
 * starts the fetch unless this callback is already running or completed. On success the record is
 * updated, the callback leaves the pending list, and either the remaining callbacks are requested
 * again or, when none remain, the syncer gets change code 1. On an error code it returns to idle,
 * leaves the pending list and the others are requested again.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

class FriendInfoCallback extends NdCallbackListener {

    final FriendListManager owner;
    private Context context;
    private int state;
    private String uin;

    private static final int STATE_IDLE = 0;
    private static final int STATE_COMPLETED = 2;
    private static final int STATE_RUNNING = 1;

    public FriendInfoCallback(FriendListManager owner, 
            String uin, Context context) {
        super();
        this.state = 0;
        this.owner = owner;
        this.uin = uin;
        this.context = context;
    }

    public void onResult(int errCode, NdUserInfo user) {
        if (errCode != 0) {
            state = STATE_IDLE;
            owner.pendingCallbacks.remove(this);
            owner.flushPending();
        } else if (user != null) {
            owner.updateRecord(user);
            state = STATE_COMPLETED;
            owner.pendingCallbacks.remove(this);

            if (owner.flushPending() == false) {
                owner.syncer.notifyChanged(1);
            }
        } else {
            // A success with no user keeps this callback in the pending list and idle, so the
            // flushPending call below requests it again.
            state = STATE_IDLE;
            owner.flushPending();
        }
    }

    @Override
    public void onResult(int errCode, Object result) {
        onResult(errCode, (NdUserInfo) result);
    }

    public void stop() {
        cancel();
    }

    /**
     * Returns true only when a new request was issued.
     */
    public boolean request() {
        boolean result = false;
        if (STATE_COMPLETED != state && STATE_RUNNING != state) {
            if (state == STATE_IDLE){
                state = STATE_RUNNING;
            }
            UserInfoRequest request = new UserInfoRequest();
            request.requestUserInfo(uin, "1", "1", "1", context, this);
            result = true;
        }
        return result;
    }
}
