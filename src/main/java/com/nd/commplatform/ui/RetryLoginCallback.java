/*
 * Handles a login retry for a system-message row. On code 0 it clears the balance cache, records
 * success and refreshes PageRouter. On failure it starts a new login with the row item's text,
 * handled by RetryLoginProcessListener.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class RetryLoginCallback extends NdCallbackListener {
    final SysMsgFrameContent.MessageViewHolder owner;

    RetryLoginCallback(SysMsgFrameContent.MessageViewHolder holder) {
        owner = holder;
    }

    @Override
    public void onResult(int errorCode, Object data) {
        // These two cleanup steps run before the result is checked, so they happen on success and
        // failure alike.
        owner.owner.removeCallbacks(4);
        owner.owner.updateLoading(false);

        if (errorCode == 0) {
            BalanceCache.getInstance().clear();
            PayCallbackHolder.putEntry(1, errorCode);
            PageRouter.refresh();
        } else {
            FriendPageView.getInstance().login(owner.owner.getContext(), true, owner.item.getText(),
                    new RetryLoginProcessListener(this));
        }
    }
}
