package com.nd.commplatform.ui;

import android.content.Intent;
import android.view.View;

/**
 * The forum banner's share button: sends the page title through the system's share chooser.
 */
class ShareClickListener implements View.OnClickListener {
	final PauseBannerFragment owner;

	ShareClickListener(PauseBannerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, owner.getTitle());
		owner.startActivity(Intent.createChooser(intent, null));
	}
}
