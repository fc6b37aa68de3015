/*
 * Receives the bindThirdAccount result for BindWebViewClient. A successful account info is added
 * to the host, while a failure closes the view and then shows the error.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class OAuthCallback extends NdCallbackListener {

	final BindWebViewClient owner;

	OAuthCallback(BindWebViewClient bindWebViewClient) {
		this.owner = bindWebViewClient;
	}

	public void onAccountResult(int code, NdThirdAccountTypeInfo info) {
		this.owner.host.updateLoading(false);
		if (code == 0) {
			this.owner.host.addBindedAccount(info);
		} else {
			PageRouter.closeView((ActionData) null);

			ToastHelper.showError(this, this.owner.host.getContext(), code);
		}
	}

	@Override
	public void onResult(int code, Object result) {
		// The result is cast to NdThirdAccountTypeInfo, so any other non-null type throws
		// ClassCastException.
		this.onAccountResult(code, (NdThirdAccountTypeInfo) result);
	}
}
