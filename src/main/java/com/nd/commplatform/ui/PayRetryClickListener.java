/*
 * Negative button of the dialog VirtualPayResultCallback shows for result code 11; it reports
 * -18004 with the stored result and 0, as PayCancelListener does.
 */
package com.nd.commplatform.ui;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdVirtualPayResult;

final class PayRetryClickListener implements DialogInterface.OnClickListener {
	final VirtualPayResultCallback parent;
	final NdVirtualPayResult result;

	PayRetryClickListener(VirtualPayResultCallback parent,
			NdVirtualPayResult result) {
		this.parent = parent;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FriendPageView.notifyPayResult(parent.context, parent.listener, -18004, result, 0, false);
	}
}
