/*
 * Cancelling the version dialog still runs performUpdate with the same owner, info, context and
 * listener as the update button.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class VersionUpdateCancelListener implements
		DialogInterface.OnCancelListener {
	final VersionCheckCallback2 parent;
	final NdNewAppVersionInfo info;

	VersionUpdateCancelListener(VersionCheckCallback2 parent,
			NdNewAppVersionInfo info) {
		this.parent = parent;
		this.info = info;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		FriendPageView.performUpdate(parent.owner, info, parent.context, parent.listener);
	}
}
