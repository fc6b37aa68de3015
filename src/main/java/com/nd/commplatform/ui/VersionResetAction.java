/*
 * On click, passes the owner's current versionInfo to showUpdateDialog. VersionCheckCallback sets
 * that field to null when the last check found no update.
 */
package com.nd.commplatform.ui;

import android.view.View;

/**
 * The version page's title button: offers the update the last check found.
 */
final class VersionResetAction implements View.OnClickListener {
	final AppVersionContent owner;

	VersionResetAction(AppVersionContent owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showUpdateDialog(owner.versionInfo);
	}
}
