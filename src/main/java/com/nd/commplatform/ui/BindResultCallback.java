/*
 * Handles the third-party platform config reply for ThirdPartyBindContent.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPlatformConfig;

/**
 * The platform's authorisation addresses for the bind page: its web view opens the authorisation.
 */
final class BindResultCallback extends NdCallbackListener {
	final ThirdPartyBindContent owner;

	BindResultCallback(ThirdPartyBindContent content) {
		owner = content;
	}

	@Override
	public void onResult(int code, Object data) {
		// Loading ends before either branch.
		owner.updateLoading(false);
		if (code == 0) {
			owner.platformConfig = (NdThirdPlatformConfig) data;
			// The config is kept on the page first; then its authorize URL, built from the
			// platform id and the string PlatformCore resolves for that id, loads in the web view.
			owner.webView.loadUrl(owner.platformConfig.getAuthorizeUrl(owner.platform.getPlatformId(),
					PlatformCore.getInstance().resolveString(owner.getContext(), owner.platform.getPlatformId())));
		} else {
			ToastHelper.showError(this, owner.getContext(), code);
		}
	}
}
