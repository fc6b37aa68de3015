/*
 * Handles a virtual payment result: success is reported at once, result code 11 opens a dialog
 * offering recharge, and other failures are reported as -18003 with the server message or a
 * default text.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualPayResult;

final class VirtualPayResultCallback extends NdCallbackListener {
	final FriendPageView owner;
	final Context context;
	final NdCallbackListener listener;
	final int payMode;

	VirtualPayResultCallback(FriendPageView owner, Context context,
			NdCallbackListener callback, int mode) {
		this.owner = owner;
		this.context = context;
		this.listener = callback;
		payMode = mode;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		onPayResult(resultCode, (NdVirtualPayResult) response);
	}

	public void onPayResult(int resultCode,
			final NdVirtualPayResult virtualPayResult) {
		if (resultCode == 0 && virtualPayResult != null
				&& virtualPayResult.getResultCode() == 0) {
			// Success is reported even when the listener is cancelled, since that check comes
			// later.
			FriendPageView.notifyPayResult(context, listener, resultCode, virtualPayResult,
					StringRes.paySuccess, false);
			return;
		}
		if (listener != null && listener.isCancelled()) {
			return;
		}
		// In this dialog, recharge goes to PayRechargeClickListener, while the negative button and
		// cancelling both report -18004.
		if (resultCode == 0 && virtualPayResult != null
				&& virtualPayResult.getResultCode() == 11) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(StringRes.alertTitle);
			builder.setMessage(StringRes.alertMessage);
			builder.setPositiveButton(StringRes.rechargeButton,
					new PayRechargeClickListener(this));
			builder.setNegativeButton(StringRes.cancelButton,
					new PayRetryClickListener(this, virtualPayResult));
			builder.setOnCancelListener(new PayCancelListener(this,
					virtualPayResult));
			AlertDialog dialog = builder.show();
			// Outside taps cannot close it, so cancelling comes from the back key or a cancel
			// call.
			dialog.setCanceledOnTouchOutside(false);
			return;
		}
		if (virtualPayResult != null
				&& !TextUtils.isEmpty(virtualPayResult.getMessage())) {
			// The toast shows the message, so 0 takes the place of a string resource.
			ToastHelper.showToast(context, virtualPayResult.getMessage());
			FriendPageView.notifyPayResult(context, listener, -18003, virtualPayResult, 0,
					false);
			return;
		}
		FriendPageView.notifyPayResult(context, listener, -18003, virtualPayResult,
				StringRes.payFailed, false);
	}
}
