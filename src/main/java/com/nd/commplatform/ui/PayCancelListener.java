/*
 * Cancelling the dialog that VirtualPayResultCallback shows for result code 11 reports -18004 with
 * the stored result, the same report PayRetryClickListener sends.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdVirtualPayResult;

final class PayCancelListener implements DialogInterface.OnCancelListener {
	final VirtualPayResultCallback parent;
	final NdVirtualPayResult result;

	PayCancelListener(VirtualPayResultCallback parent,
			NdVirtualPayResult result) {
		this.parent = parent;
		this.result = result;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		FriendPageView.notifyPayResult(parent.context, parent.listener, -18004, result, 0, false);
	}
}
