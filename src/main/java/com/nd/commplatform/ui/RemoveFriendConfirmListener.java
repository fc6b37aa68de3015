/*
 * On confirm, asks PlatformCore to delete the viewed friend for the current user id, with the
 * friend detail view's actionCallback receiving the result.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

final class RemoveFriendConfirmListener implements DialogInterface.OnClickListener {
    final RemoveFriendClickListener owner;

    RemoveFriendConfirmListener(RemoveFriendClickListener l) {
    	this.owner = l;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	PlatformCore.getInstance().requestDelete(PlatformCore.getInstance().getUserId(), owner.owner.uin, owner.owner.getContext(), owner.owner.actionCallback);
    }
}
