/*
 * On the dialog button it is attached to, reports code 0 with data 3 to the listener, whichever
 * button index arrives.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;

final class DialogDismissClickListener2 implements DialogInterface.OnClickListener {
    final FriendPageView owner;
    final NdCallbackListener listener;

    DialogDismissClickListener2(FriendPageView view, NdCallbackListener lis) {
    	this.owner = view;
        listener = lis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onResult(0, 3);
    }
}
