/*
 * On dialog cancel, reports code 0 with data 3 to the listener, the same pair
 * DialogDismissClickListener2 sends, so the listener cannot tell them apart.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;

final class DialogCancelListener4 implements DialogInterface.OnCancelListener {
    final FriendPageView owner;
    final NdCallbackListener listener;

    DialogCancelListener4(FriendPageView view, NdCallbackListener lis) {
    	this.owner = view;
        listener = lis;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onResult(0, 3);
    }
}
