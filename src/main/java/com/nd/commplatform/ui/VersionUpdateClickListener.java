/*
 * Update button of the version dialog; it passes the stored info with the parent's owner, context
 * and listener to performUpdate, the same call that cancelling makes.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdNewAppVersionInfo;

final class VersionUpdateClickListener implements
		DialogInterface.OnClickListener {
	final VersionCheckCallback2 parent;
	final NdNewAppVersionInfo info;

	VersionUpdateClickListener(VersionCheckCallback2 parent,
			NdNewAppVersionInfo info) {
		this.parent = parent;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FriendPageView.performUpdate(parent.owner, info, parent.context, parent.listener);
	}
}
