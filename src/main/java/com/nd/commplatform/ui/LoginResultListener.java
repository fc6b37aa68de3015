/*
 * Handles the result of the bind request sent by BindSubmitClickListener, reaching the bind form
 * through owner.owner.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class LoginResultListener extends NdCallbackListener {

	final BindSubmitClickListener owner;

	final String accountName;

	LoginResultListener(BindSubmitClickListener bindsubmitclicklistener,
			String accountName) {
		owner = bindsubmitclicklistener;
		this.accountName = accountName;
	}

	@Override
	public void onResult(int code, Object obj) {
		owner.owner.updateLoading(false);
		// On success the pending name is cleared, the account is cached as bound for the platform
		// id, platform usage is recorded, entries 1 and 3 of PayCallbackHolder get the code, and
		// PageRouter refreshes.
		if (code == 0) {
			ThirdPartyBindContent4.pendingText = null;
			NdThirdAccountTypeInfo thirdaccounttypeinfo = new NdThirdAccountTypeInfo(
					Integer.parseInt(owner.owner.platform.getPlatformId()), accountName,
					true);
			BalanceCache.getInstance().save(thirdaccounttypeinfo);
			ThirdPartyPlatformStore thirdpartyplatformstore = new ThirdPartyPlatformStore(
					owner.owner.getContext());
			thirdpartyplatformstore.recordUsage(owner.owner.getContext(),
					owner.owner.platform.getPlatformId());
			PayCallbackHolder.putEntry(1, code);
			PayCallbackHolder.putEntry(3, code);
			PageRouter.refresh();
		} else if (-19043 == code) {
			if (owner.owner.platform != null)
				ToastHelper.showToast(
						owner.owner.getContext(),
						owner.owner.getContext()
								.getString(
										ResourceIds.StringRes.bind_conflict_message,
										owner.owner.accountInput.getText()
												.toString(),
										owner.owner.platform.getPlatformName()));
			else
				ToastHelper.showError(this, owner.owner.getContext(), code);
		} else {
			ToastHelper.showError(this, owner.owner.getContext(), code);
		}
	}
}
