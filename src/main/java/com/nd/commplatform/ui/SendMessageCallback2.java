/*
 * Result handler for a send started by SysMessageClickListener. It removes callback 102 from the
 * owner, which lets another send start, and hides loading. On code 0 it toasts success and closes
 * the view; otherwise it toasts the error.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class SendMessageCallback2 extends NdCallbackListener {
	final SysMessageClickListener owner;

	SendMessageCallback2(SysMessageClickListener sysmessageclicklistener) {
		super();
		owner = sysmessageclicklistener;
	}

	@Override
	public void onResult(int i, Object obj) {
		owner.owner.removeCallbacks(102);
		owner.owner.updateLoading(false);
		if (i == 0) {
			ToastHelper.showToast(
					owner.owner.getContext(),
					StringRes.send_success);
			PageRouter.closeView((ActionData)null);
		} else {
			ToastHelper.showError(this, owner.owner.getContext(),
					i);
		}
	}
}
