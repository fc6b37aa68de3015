/*
 * Handles the broadcast that carries the SMS result. It stops the timeout, unregisters itself,
 * reports to the callback and resets the payment.
 */
package com.soldebex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.infinit.multimode_billig.log.LogUtils;

/** 计费短信结果（extra "result"：1 成功，2 失败） */
class SmsResultReceiver extends BroadcastReceiver {

	private final MultiModePay pay;

	SmsResultReceiver(MultiModePay pay) {
		this.pay = pay;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The timer is cancelled first so a later timeout cannot report a second result.
		pay.release();
		try {
			context.unregisterReceiver(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing extra reads as 2, failure; only 1 counts as success.
		int status = intent.getIntExtra("result", 2);
		LogUtils.log("S41:短信结果", String.valueOf(status), "smsSdkLog");
		MultiModePay.getCallback(pay).SmsResult(status, status == 1 ? "支付成功" : "短信发送失败");
		MultiModePay.resetPay(pay);
	}
}
