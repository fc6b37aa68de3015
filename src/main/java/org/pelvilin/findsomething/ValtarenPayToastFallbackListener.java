/*
 * Handles a pay result with toasts made directly instead of through PlatformSDK.showToast. Success
 * always uses showCoinBuyToast, whatever GameLogic.isEnableSmallPay is set to.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.widget.Toast;

import com.valtaren.paysdk.pay.ErrorCode;
import com.valtaren.paysdk.pay.ValtarenPayListener;

class ValtarenPayToastFallbackListener implements ValtarenPayListener {
	private final Activity activity;
	private final int itemIndex;
	ValtarenPayToastFallbackListener(Activity activity, int itemIndex) {
		this.activity = activity;
		this.itemIndex = itemIndex;
	}

	@Override
	public void onCancel() {
		// Toast.makeText runs on the callback's own thread, so the pay SDK must call back on a
		// thread with a Looper.
		Toast.makeText(activity, "\u652f\u4ed8\u53d6\u6d88", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(ErrorCode errorCode) {
		// The error code is ignored: every error shows the same fixed toast.
		Toast.makeText(activity, "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {
		PlatformSDK.showCoinBuyToast(activity, itemIndex);
	}
}
