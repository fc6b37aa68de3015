/*
 * Runs SMS payments through one process-wide instance. pay stores the caller's texts, code and
 * callback; when both switches are on it sets state 1 and shows the first confirmation dialog.
 * sendSms moves to state 2 and sends the code with its suffix. The dialogs, timer and receiver
 * classes read and write the shared fields through the static accessors, and resetPay returns to
 * idle. Because the fields are shared, a second pay before the first ends overwrites the stored
 * callback and texts.
 */
package com.soldebex.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.CountDownTimer;

import com.infinit.multimode_billig.SmsSender;
import com.infinit.multimode_billig.log.LogUtils;

/**
 * 多模式短信计费：确认对话框，发送计费短信，等待结果（10秒超时），结果回调给调用者
 */
public class MultiModePay {

	private static MultiModePay instance;
	private boolean smsEnabled;
	private boolean billingEnabled;
	private PaymentCallback callback;
	private CountDownTimer timer;
	private BroadcastReceiver receiver;
	private IntentFilter intentFilter;
	/**
	 * 0 idle, 1 confirming, 2 SMS sent, as set by pay, sendSms and resetPay.
	 */
	private int payState;
	private Activity context;
	private String param1, param2, param3, param4, param5, payCode;

	public static synchronized MultiModePay getInstance() {
		if (instance == null) {
			instance = new MultiModePay();
		}
		return instance;
	}

	public void setSmsEnabled(boolean enabled) {
		smsEnabled = enabled;
	}

	public void setBillingEnabled(boolean enabled) {
		billingEnabled = enabled;
	}

	/** param1-4：对话框显示的应用、道具、公司与客服信息；price：价格；code：计费代码 */
	public void pay(Activity activity, String param1, String param2, String param3, String param4, String price,
			String code, PaymentCallback callback) {
		this.context = activity;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = price;
		this.payCode = code;
		this.callback = callback;
		// Both switches start false, so unless both setters were called with true, every pay ends
		// here with code 2 and no dialog.
		if (!smsEnabled || !billingEnabled) {
			LogUtils.log("S10:短信计费未开启", "", "smsSdkLog");
			callback.SmsResult(2, "短信计费未开启");
			return;
		}
		payState = 1;
		LogUtils.log("S20:显示计费确认", price, "smsSdkLog");
		// This dialog shows only the app name, product name and price. param3 and param4 stay
		// available through the getters.
		new SmsEnsureOneDialog(activity, param1, param2, price, new PaymentStateHandler(this)).show();
	}

	public void sendSms(String text) {
		payState = 2;
		// The SMS body is the pay code followed directly by the text, so code "A1" and text "x"
		// give "A1x".
		SmsSender.send(context, payCode + text);
	}

	/**
	 * Cancels only the timeout timer. The receiver is unregistered by whoever handles the result.
	 */
	public void release() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	static PaymentCallback getCallback(MultiModePay pay) {
		return pay.callback;
	}

	static CountDownTimer getTimer(MultiModePay pay) {
		return pay.timer;
	}

	static void setTimer(MultiModePay pay, CountDownTimer timer) {
		pay.timer = timer;
	}

	static BroadcastReceiver getReceiver(MultiModePay pay) {
		return pay.receiver;
	}

	static void setReceiver(MultiModePay pay, BroadcastReceiver receiver) {
		pay.receiver = receiver;
	}

	static IntentFilter getIntentFilter(MultiModePay pay) {
		return pay.intentFilter;
	}

	static void setIntentFilter(MultiModePay pay, IntentFilter filter) {
		pay.intentFilter = filter;
	}

	static int getPayState(MultiModePay pay) {
		return pay.payState;
	}

	static void setPayState(MultiModePay pay, int state) {
		pay.payState = state;
	}

	static Activity getContext(MultiModePay pay) {
		return pay.context;
	}

	/** 一次支付结束：回到空闲状态 */
	static void resetPay(MultiModePay pay) {
		// The timer and callback are left as they are; release clears the timer separately.
		pay.payState = 0;
		pay.receiver = null;
	}

	static String getParam1(MultiModePay pay) {
		return pay.param1;
	}

	static String getParam2(MultiModePay pay) {
		return pay.param2;
	}

	static String getParam3(MultiModePay pay) {
		return pay.param3;
	}

	static String getParam4(MultiModePay pay) {
		return pay.param4;
	}

	static String getParam5(MultiModePay pay) {
		return pay.param5;
	}
}
