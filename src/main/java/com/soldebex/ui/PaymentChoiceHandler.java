/*
 * Handles the user's answer in the SMS confirm dialog of a MultiModePay session, first forwarding
 * every choice to the session's callback. Choice 1 starts a timeout timer, registers a receiver
 * for the billing SMS broadcast and sends the SMS. Choice 2 reports status 4 (user cancelled).
 * Other codes are only forwarded.
 */
package com.soldebex.ui;

import android.content.IntentFilter;

import com.infinit.multimode_billig.log.LogUtils;

class PaymentChoiceHandler implements PaymentChoiceListener {
	private final MultiModePay pay;

	PaymentChoiceHandler(MultiModePay pay) {
		this.pay = pay;
	}

	@Override
	public void onChoice(int selectItem) {
		MultiModePay.getCallback(pay).ButtonCLick(selectItem);
		if (selectItem == 1) {
			try {
				// The timer runs 10000 ms in 1000 ms ticks and is stored on the session so that
				// the error path below can cancel it.
				MultiModePay.setTimer(pay, new PaymentTimeoutTimer(pay, 10000L, 1000L));
				MultiModePay.getTimer(pay).start();
				LogUtils.log("S31:用户确认选择，准备发送短信",
						"", "smsSdkLog");
				MultiModePay.setReceiver(pay, new SmsResultReceiver(pay));
				MultiModePay.setIntentFilter(pay, new IntentFilter(
						"com.infinit.multimodebilling.sms"));
				MultiModePay.getContext(pay).registerReceiver(MultiModePay.getReceiver(pay),
						MultiModePay.getIntentFilter(pay));
				pay.sendSms("");
				MultiModePay.setPayState(pay, MultiModePay.getPayState(pay));
			} catch (Exception e) {
				// On any failure, the handler stops the timer, releases the session and
				// unregisters the receiver. The receiver may not be registered yet, hence the
				// separate catch. It then reports status 2 and resets the session.
				if (MultiModePay.getTimer(pay) != null)
					MultiModePay.getTimer(pay).cancel();
				e.printStackTrace();
				LogUtils.log("发送短信产生异常:" + e.getMessage(),
						"", "smsSdkLog");
				pay.release();
				try {
					MultiModePay.getContext(pay).unregisterReceiver(MultiModePay.getReceiver(pay));
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				MultiModePay.getCallback(pay).SmsResult(2,
						"短信发送异常:" + e.getMessage());
				MultiModePay.resetPay(pay);
			}
		} else if (selectItem == 2) {
			try {
				LogUtils.log("S32:用户取消支付", "",
						"smsSdkLog");
				MultiModePay.getCallback(pay).SmsResult(4, "用户取消支付");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
