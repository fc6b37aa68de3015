/*
 * Handles the answer from the first payment step. Choice 1 opens a PSmsEnSureDialog built from the
 * session's five params, and its answer goes to a PaymentChoiceHandler. Choice 2 reports status 4
 * (user cancelled). Choice 5 reports status 5 with an empty message.
 */
package com.soldebex.ui;

import com.infinit.multimode_billig.log.LogUtils;

class PaymentStateHandler implements PaymentStateListener {
	private final MultiModePay pay;

	PaymentStateHandler(MultiModePay pay) {
		this.pay = pay;
	}

	@Override
	public void onChoice(int selectItem) {
		if (selectItem == 1) {
			LogUtils.log("", "", "smsSdkLog");
			new PSmsEnSureDialog(MultiModePay.getContext(pay), MultiModePay.getParam1(pay),
					MultiModePay.getParam2(pay), MultiModePay.getParam3(pay),
					MultiModePay.getParam4(pay), MultiModePay
							.getParam5(pay), new PaymentChoiceHandler(pay))
					.show();
		} else if (selectItem == 2) {
			// Exceptions thrown by the callback are only printed.
			try {
				LogUtils.log("S22:用户取消支付", "", "smsSdkLog");
				MultiModePay.getCallback(pay).SmsResult(4,
						"用户取消支付");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (selectItem == 5) {
			try {
				LogUtils.log("", "", "smsSdkLog");
				MultiModePay.getCallback(pay).SmsResult(
						5, "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
