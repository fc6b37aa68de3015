/*
 * Completion of a third-party login started by WebPageClient.handleRedirect. It clears loading and
 * LoginFlow's busy flag. On code 0 with a non-empty user id, it records the account type in
 * ThirdPartyPlatformStore, saves the info to BalanceCache and refreshes the page router. On
 * failure it closes the view and toasts the error.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class ThirdAccountLoginCallback extends NdCallbackListener {
	final WebPageClient owner;

	ThirdAccountLoginCallback(WebPageClient webpageclient) {
		super();
		owner = webpageclient;
	}

	public void onLoginResult(int i, NdThirdAccountTypeInfo ndthirdaccounttypeinfo) {
		owner.owner.updateLoading(false);
		LoginFlow.setBusy(false);
		if (i == 0) {
			String s = PlatformCore.getInstance().getUserId();
			// A success code with a null or empty user id does nothing further.
			if (s != null && s.length() > 0) {
				PayCallbackHolder.putEntry(1,0);
				(new ThirdPartyPlatformStore(owner.owner.getContext()))
						.recordUsage(
								owner.owner.getContext(),
								String.valueOf(ndthirdaccounttypeinfo
										.getAccountType()));
				BalanceCache.getInstance().save(ndthirdaccounttypeinfo);
				PageRouter.refresh();
			}
		} else {
			PageRouter.closeView((ActionData)null);
			ToastHelper.showError(this,
					owner.owner.getContext(), i);
		}
	}

	@Override
	public void onResult(int i, Object obj) {
		onLoginResult(i, (NdThirdAccountTypeInfo) obj);
	}
}
