/*
 * Shows the progress bar for any progress below 100 and hides it with GONE at 100, so it leaves no
 * gap.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the bind page's progress bar while its authorisation page loads.
 */
final class BindChromeClient extends WebChromeClient {
	final ThirdPartyBindContent owner;

	BindChromeClient(ThirdPartyBindContent content) {
		owner = content;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		owner.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
	}
}
