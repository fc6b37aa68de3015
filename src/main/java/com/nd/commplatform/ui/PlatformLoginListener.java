/*
 * Callback for a third-party platform config load in ThirdPartyWebContent. It hides loading, and
 * on code 0 it loads the config's authorize URL for the platform in the web view; any other code
 * is shown as an error toast.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPlatformConfig;

final class PlatformLoginListener extends NdCallbackListener {
	final ThirdPartyWebContent owner;

	PlatformLoginListener(ThirdPartyWebContent thirdpartywebcontent) {
		super();
		owner = thirdpartywebcontent;
	}

	public void onConfigLoaded(int i, NdThirdPlatformConfig ndthirdplatformconfig) {
		owner.updateLoading(false);
		if (i == 0) {
			// WebPageClient.handleRedirect reads platformConfig, so the config is stored before
			// the authorize page starts loading.
			owner.platformConfig = ndthirdplatformconfig;
			owner.webView.loadUrl(ndthirdplatformconfig.getAuthorizeUrl(owner.platform
					.getPlatformId(), PlatformCore.getInstance()
					.resolveString(owner.getContext(),
							owner.platform.getPlatformId())));
		} else {
			ToastHelper.showError(this, owner.getContext(),
					i);
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onConfigLoaded(i, (NdThirdPlatformConfig) obj);
	}
}
