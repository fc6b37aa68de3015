/*
 * Hides the owner's posHolder with GONE, so it also stops taking layout space.
 */
package com.nd.commplatform.ui;

import android.view.View;

final class HideViewRunnable implements Runnable {
	final UserInfoFragment owner;

	HideViewRunnable(UserInfoFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.posHolder.setVisibility(View.GONE);
	}
}
