/*
 * Asks for confirmation before removing the viewed friend, wiring the confirm button to
 * RemoveFriendConfirmListener and the cancel button to RemoveFriendCancelListener.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.view.View;

final class RemoveFriendClickListener implements View.OnClickListener {
    final FriendDetailView owner;

    RemoveFriendClickListener(FriendDetailView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.getContext());
        builder.setTitle(StringRes.removeFriendTitle);
        builder.setMessage(StringRes.removeFriendMessage);
        builder.setPositiveButton(owner.getContext().getText(StringRes.confirmText), new RemoveFriendConfirmListener(this));
        builder.setNegativeButton(owner.getContext().getText(StringRes.cancelText), new RemoveFriendCancelListener(this));
        // Touches outside the dialog do not close it, so it ends through a button or the back key.
        builder.show().setCanceledOnTouchOutside(false);
    }
}
