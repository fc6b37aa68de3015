/*
 * Turns the result of a FriendListLoader request into one of three codes for the outer listener: 0
 * after resetting and saving the loader, 2 after only saving it when the code is -19001, and 1 for
 * any other code.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

final class AppUpdateResultCallback extends NdCallbackListener {
    final FriendPageView owner;
    final FriendListLoader task;
    final Context context;
    final NdCallbackListener listener;

    AppUpdateResultCallback(FriendPageView view, FriendListLoader fetch, Context ctx, NdCallbackListener lis) {
    	this.owner = view;
        task = fetch;
        context = ctx;
        listener = lis;
    }

	@Override
	public void onResult(int retCode, Object data) {
        switch (retCode) {
        case 0:
            // Reset runs before save, so save writes the loader in its reset state.
            task.reset();
            task.save(context);
            listener.onResult(0, data);
            break;
        case -19001:
            task.save(context);
            listener.onResult(2, data);
            break;
        default:
            listener.onResult(1, data);
        }
    }
}
