/*
 * On its dialog button, starts the update described by the version info and then reports code 0
 * with data 5 to the listener; UpdateLaterClickListener runs the same start and differs only by
 * sending 6.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class UpdateDownloadClickListener implements DialogInterface.OnClickListener {
    final FriendPageView owner;
    final NdNewAppVersionInfo info;
    final Context context;
    final NdCallbackListener listener;

    UpdateDownloadClickListener(FriendPageView view, NdNewAppVersionInfo nVersionInfo, Context ctx, NdCallbackListener lis) {
        this.owner = view;
        info = nVersionInfo;
        context = ctx;
        listener = lis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpdateLauncher.startUpdate(info, context);
        listener.onResult(0, 5);
    }
}
