/*
 * When the owning frame reports itself invisible, clears the web view's cache, including disk
 * files, because clearCache is passed true.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.widget.NdFrameInnerContent;

final class WebViewReadyListener implements NdFrameInnerContent.OnInvisibleListener {
	final ThirdPartyWebContent owner;

	WebViewReadyListener(ThirdPartyWebContent thirdpartywebcontent) {
		super();
		owner = thirdpartywebcontent;
	}

	@Override
	public void onInvisible(int i) {
		owner.webView.clearCache(true);
	}
}
