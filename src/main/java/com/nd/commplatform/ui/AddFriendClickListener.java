package com.nd.commplatform.ui;

import android.view.View;

final class AddFriendClickListener implements View.OnClickListener {
    final AddFriendView view;

    AddFriendClickListener(AddFriendView addFriendView) {
        this.view = addFriendView;
    }

    @Override
    public void onClick(View v) {
        // Does nothing unless the page data carries a uin.
        if (view.pageData == null || view.pageData.get("uin") == null) {
            return;
        }
        view.setLoading(true);
        final String uin = (String) view.pageData.get("uin");
        AddFriendResultCallback callback = new AddFriendResultCallback(this, uin);
        // Registered before the request is sent, so the view holds the callback before any result
        // can arrive.
        view.registerCallback(callback);
        String str = view.messageInput.getText().toString();
        PlatformCore instance = PlatformCore.getInstance();
        instance.addFriend(uin, str, view.getContext(), callback);
    }
}
