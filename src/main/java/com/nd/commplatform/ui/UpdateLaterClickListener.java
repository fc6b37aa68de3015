/*
 * On its dialog button, starts the update described by the version info and then reports code 0
 * with data 6; only this value separates it from UpdateDownloadClickListener, which sends 5.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateLaterClickListener implements DialogInterface.OnClickListener {
    final FriendPageView owner;
    final NdNewAppVersionInfo info;
    final Context context;
    final NdCallbackListener listener;

    UpdateLaterClickListener(FriendPageView view, NdNewAppVersionInfo nVersionInfo, Context ctx, NdCallbackListener lis) {
    	this.owner = view;
        info = nVersionInfo;
        context = ctx;
        listener = lis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The update is started before the listener is told.
        UpdateLauncher.startUpdate(info, context);
        listener.onResult(0, 6);
    }
}
