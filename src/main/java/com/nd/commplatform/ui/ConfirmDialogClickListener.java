/*
 * Dialog button handler that turns on the frame's loading state and registers a
 * ConfirmDialogCallback with the frame. It then sends the confirm request, and that callback turns
 * loading off when the result arrives.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final ThirdAccountBindFrame page;

    ConfirmDialogClickListener(ThirdAccountBindFrame owner) {
        page = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.updateLoading(true);

        ConfirmDialogCallback cb = new ConfirmDialogCallback(this);
        page.addGlobalCallback(cb);

        PlatformCore.getInstance().sendConfirmRequest(page.getContext(), cb);
    }
}
