/*
 * Routes payments to a channel. payFromYYS picks a carrier branch from checkNetType. Each carrier
 * method maps the exact price string to a pay code, stores it in the bundle, starts billing and
 * relays the outcome to ValtarenPay's listener. Prices outside a carrier's table report
 * NOT_SUPPORT. Every channel uses the static payDialog as its Activity or context, so
 * PayDialog.onCreate must have set it first. supportCurrentPay must list the same prices as these
 * tables.
 */
package com.valtaren.paysdk.pay;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.emagsoftware.gamebilling.api.GameInterface;
import cn.lorviria.sms.SmsCallback;

public class PayUtils {
	/**
	 * Set in PayDialog.onCreate and used as the host of every billing call.
	 */
	protected static PayDialog payDialog;
	static final ValtarenPay valtarenPay = ValtarenPay.getInstance();

	/**
	 * 中国移动支付方式
	 * 
	 * @param payBundle
	 */
	public static void payByCM(final PayBundle payBundle) {
		// An exact string match: only "6.0", "12.0" and "24.0" get a code.
		if (payBundle.getPrice().equals("6.0")) {
			payBundle.setPaycode("000");
		} else if (payBundle.getPrice().equals("12.0")) {
			payBundle.setPaycode("001");
		} else if (payBundle.getPrice().equals("24.0")) {
			payBundle.setPaycode("002");
		} else {
			valtarenPay.getListener().onError(ErrorCode.NOT_SUPPORT);
			return;
		}
		// Cancel, success and failure are mapped one to one onto onCancel, onSuccess and
		// onError(PAY_ERROR).
		GameInterface.doBilling(payDialog, true, true, payBundle.getPaycode(),
				new GameInterface.BillingCallback() {
					@Override
					public void onUserOperCancel(String paramString) {
						valtarenPay.getListener().onCancel();
					}

					@Override
					public void onBillingSuccess(String paramString) {
						valtarenPay.getListener().onSuccess();
					}

					@Override
					public void onBillingFail(String paramString) {
						valtarenPay.getListener().onError(ErrorCode.PAY_ERROR);
					}
				});
	}

	/**
	 * 中国电信支付方式
	 * 
	 * @param payBundle
	 */
	public static void payByCT(Context context, final PayBundle payBundle) {
		String paycodePrefix;
		String paycodeStr = "11C1105711022147770111022147700801";
		String channelno = getMedaData(context);

		// The final code is the two-digit price prefix, then this fixed text, then the channel
		// number, then the zero run. "12.0" gives "12" followed by the rest.
		paycodeStr = paycodeStr + channelno + "000000000000000000000000";
		if (payBundle.getPrice().equals("6.0")) {
			paycodePrefix = "06";
		} else if (payBundle.getPrice().equals("12.0")) {
			paycodePrefix = "12";
		} else {
			valtarenPay.getListener().onError(ErrorCode.NOT_SUPPORT);
			return;
		}
		// The bundle keeps the code, which is then passed to payByCtSms with the confirmation
		// text.
		payBundle.setPaycode(paycodePrefix + paycodeStr);
		valtarenPay.payByCtSms(payBundle.getPname(), payDialog, new SmsCallback() {
			@Override
			public void smsCancel(String paramString, int paramInt) {
				valtarenPay.getListener().onCancel();
			}

			@Override
			public void smsFail(String paramString, int paramInt) {
				valtarenPay.getListener().onError(ErrorCode.PAY_ERROR);
			}

			@Override
			public void smsOK(String paramString) {
				valtarenPay.getListener().onSuccess();
			}
		}, payBundle.getPaycode(), "将要购买" + payBundle.getPname() + ",点击确定将会发送一条"
				+ payBundle.getPrice() + "元短信,不含信息费.", "发送成功", true);
	}

	/**
	 * 中国电信信息编号
	 * 
	 * @return
	 */
	private static String getMedaData(Context context) {
		String str = null;
		// Flag 128 is PackageManager.GET_META_DATA. A missing DIANXIN_CHANNEL entry reads as 0,
		// giving "0". If the package lookup fails, str stays null.
		try {
			str = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), 128).metaData
					.getInt("DIANXIN_CHANNEL") + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return str;
	}

	/**
	 * 中国联通支付方式
	 * 
	 * @param payBundle
	 */
	public static void payByCU(PayBundle payBundle) {
		if (payBundle.getPrice().equals("6.0")) {
			payBundle.setPaycode("130318134530");
		} else if (payBundle.getPrice().equals("12.0")) {
			payBundle.setPaycode("130318134611");
		} else {
			valtarenPay.getListener().onError(ErrorCode.NOT_SUPPORT);
			return;
		}
		// The item title is built from the amount. The listener is passed on directly, so
		// ValtarenPay reports the result itself.
		valtarenPay.payByCuSms(payDialog, "找你妹金币" + payBundle.getAmount()
				+ "枚", payBundle.getPrice(), payBundle.getPaycode(),
				valtarenPay.getListener());
	}

	/**
	 * 支付宝，易宝支付方式
	 * 
	 * @param payBundle
	 */
	public static void payByAliPay(final PayBundle payBundle) {
		valtarenPay.payByAlipay(payDialog, payBundle.getPname(),
				payBundle.getPcompany(), payBundle.getPrice(),
				valtarenPay.getListener());
	}

	public static void payByEPay(final PayBundle payBundle) {
		String price = payBundle.getPrice();
		// Yeepay gets a whole-number price. "6" passes as is, "6.0" becomes 6.0f and then "6", and
		// "6.9" is cut to "6". Text that no number parse accepts throws from parseFloat.
		try {
			Integer.parseInt(price);
		} catch (NumberFormatException e) {
			Float f = Float.parseFloat(price);
			price = f.intValue() + "";
		}

		valtarenPay.payByYeepay(payDialog, price,
				valtarenPay.getListener());
	}

	/**
	 * A netType other than 0, 1 or 3 starts nothing and calls no listener.
	 */
	public static void payFromYYS(Context context, final PayBundle payBundle) {
		int netType = valtarenPay.checkNetType(payDialog);
		if (netType == 0) {
			// 中国移动
			payByCM(payBundle);
		} else if (netType == 1) {
			// 中国联通
			payByCU(payBundle);

		} else if (netType == 3) {
			// 中国电信
			payByCT(context, payBundle);
		}
	}

	// 判断当前网络是否支持支付
	public static boolean supportCurrentPay(PayBundle payBundle) {
		// A netType other than 0, 1 or 3 returns false, which sends PayDialog to the alternative
		// panel.
		int netType = valtarenPay.checkNetType(payDialog);
		String price = payBundle.getPrice();
		boolean flag = false;
		if (netType == 0) {
			// 中国移动
			flag = "6.0".equals(price) || "12.0".equals(price)
					|| "24.0".equals(price);
		} else if (netType == 1) {
			// 中国联通
			flag = "6.0".equals(price) || "12.0".equals(price);
		} else if (netType == 3) {
			// 中国电信
			flag = "6.0".equals(price) || "12.0".equals(price);
		}
		return flag;
	}
}
