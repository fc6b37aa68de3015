/*
 * Sends a friend request for the uin held in the view's request data, with the typed text as the
 * message, and routes the reply to AddFriendResultCallback.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class AddFriendClickListener implements View.OnClickListener {
    final FriendAddView view;

    AddFriendClickListener(FriendAddView addFriendView) {
        this.view = addFriendView;
    }

    @Override
    public void onClick(View v) {
        // A missing request or uin leaves the click without effect and without showing loading.
        if (view.request == null || view.request.get("uin") == null) {
            return;
        }
        // Loading is shown here and cleared by AddFriendResultCallback when the reply arrives.
        view.updateLoading(true);
        final String uin = (String) view.request.get("uin");
        AddFriendResultCallback callback = new AddFriendResultCallback(this, uin);
        view.addGlobalCallback(callback);
        String str = view.inputView.getText().toString();
        PlatformCore instance = PlatformCore.getInstance();
        instance.addFriend(uin, str, view.getContext(), callback);
    }
}
