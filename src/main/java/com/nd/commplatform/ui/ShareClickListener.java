/*
 * On each click, builds an ACTION_SEND intent of type text/plain whose text is PlatformCore's
 * session URL. It wraps the intent in a chooser with no title and starts it from the owning
 * fragment.
 */
package com.nd.commplatform.ui;

import android.content.Intent;
import android.view.View;

/**
 * Shares the forum page shown beside the banner through the apps that take text.
 */
final class ShareClickListener implements View.OnClickListener {
	final PauseBannerFragment owner;

	ShareClickListener(PauseBannerFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, PlatformCore.getInstance().getSessionUrl());
		owner.startActivity(Intent.createChooser(intent, null));
	}
}
