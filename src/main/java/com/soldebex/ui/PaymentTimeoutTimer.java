/*
 * Timeout countdown that does all its work at the end. It unregisters the SMS result receiver,
 * posts a toast runnable to the UI thread, reports code 3 to the callback and resets the payment.
 */
package com.soldebex.ui;

import android.os.CountDownTimer;

import com.infinit.multimode_billig.log.LogUtils;

/** 计费短信结果超时：注销结果接收器，提示并回调超时 */
class PaymentTimeoutTimer extends CountDownTimer {

	private final MultiModePay pay;

	PaymentTimeoutTimer(MultiModePay pay, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.pay = pay;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		LogUtils.log("S40:等待短信结果超时", "", "smsSdkLog");
		// unregisterReceiver throws if the receiver is not registered; the exception is only
		// printed, so the timeout is still reported.
		try {
			MultiModePay.getContext(pay).unregisterReceiver(MultiModePay.getReceiver(pay));
		} catch (Exception e) {
			e.printStackTrace();
		}
		MultiModePay.getContext(pay).runOnUiThread(new PaymentToastRunnable(pay));
		MultiModePay.getCallback(pay).SmsResult(3, "短信发送超时");
		// Reset comes after the callback, so the callback runs while the state still shows a
		// payment in progress.
		MultiModePay.resetPay(pay);
	}
}
