/*
 * Handles the update dialog's confirm button. It passes the version info and context stored at
 * construction to UpdateLauncher.startUpdate.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

/**
 * The version page's "update now" button: downloads the new version.
 */
final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final AppVersionContent owner;
	final NdNewAppVersionInfo info;
	final Context context;

	UpdateConfirmListener(AppVersionContent owner, NdNewAppVersionInfo info, Context context) {
		this.owner = owner;
		this.info = info;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog and button index are ignored: any click that reaches this listener starts the
		// update.
		UpdateLauncher.startUpdate(info, context);
	}
}
