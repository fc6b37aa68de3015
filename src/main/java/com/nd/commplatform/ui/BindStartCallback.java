/*
 * Receives the outcome of a bind request for its ThirdPartyBindContent. The loading indicator is
 * always hidden first; code 0 adds the returned account to the page, and any other code closes the
 * current view and shows an error toast for that code.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

/**
 * The result of binding the authorised third-party account: it joins the bound accounts; a refusal
 * closes the bind page with the server's message.
 */
final class BindStartCallback extends NdCallbackListener {
	final ThirdPartyBindContent owner;

	BindStartCallback(ThirdPartyBindContent content) {
		owner = content;
	}

	@Override
	public void onResult(int code, Object data) {
		owner.updateLoading(false);
		if (code == 0) {
			owner.addBindedAccount((NdThirdAccountTypeInfo) data);
		} else {
			PageRouter.closeView((ActionData) null);
			ToastHelper.showError(this, owner.getContext(), code);
		}
	}
}
