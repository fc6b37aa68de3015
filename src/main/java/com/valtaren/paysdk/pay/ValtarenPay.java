/*
 * Entry point for several pay routes (a pay screen, Alipay, Yeepay, carrier SMS by three paths)
 * and a reward screen. Each route stores the caller's listener in one shared field, so results
 * from the SMS sent receiver and from the MM purchase callbacks reach whoever started the latest
 * route. initForMm must run before payByMmSms, because it creates the IAPListener that orders use.
 * The receiver registered by payByCuSms stays registered until unbinderReceiver is called.
 */
package com.valtaren.paysdk.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.lorviria.sms.SMS;
import cn.lorviria.sms.SmsCallback;

import com.valtaren.paysdk.alipay.MobileSecurePayer;
import com.valtaren.paysdk.app.mm.Constants;
import com.valtaren.paysdk.app.mm.IAPListener;
import com.valtaren.paysdk.app.mm.IDispatcherCallback;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 计费SDK入口: keeps the pay and reward listeners and starts each pay route.
 */
public class ValtarenPay implements IDispatcherCallback {
	private static final String TAG = "ValtarenPay";
	/** 联通短信计费号码 */
	private static final String CU_SMS_NUMBER = "YOUR_CU_SMS_NUMBER";
	/**
	 * Created lazily by getInstance; synchronized keeps two threads from building two instances.
	 */
	private static ValtarenPay instance;

	/** MM计费: key -> paycode */
	public Map mmPayDatas = new HashMap();

	/**
	 * Overwritten by each pay route; the callbacks below call it without a null check, so they
	 * rely on a route having set it first.
	 */
	private ValtarenPayListener listener;
	private ValtarenRewardListener rewardListener;
	private ProgressDialog alipayProgress;
	private IAPListener iapListener;
	/**
	 * Non-null exactly while sentReceiver is registered, which guards against registering it
	 * twice.
	 */
	private Context receiverContext;

	/**
	 * Receives the SENT_SMS_ACTION broadcast for the CU SMS; RESULT_OK means the message was sent,
	 * and any other code is reported as PAY_ERROR.
	 */
	private BroadcastReceiver sentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (getResultCode() == Activity.RESULT_OK) {
				listener.onSuccess();
			} else {
				listener.onError(ErrorCode.PAY_ERROR);
			}
		}
	};

	public static synchronized ValtarenPay getInstance() {
		if (instance == null) {
			instance = new ValtarenPay();
		}
		return instance;
	}

	public ValtarenPayListener getListener() {
		return listener;
	}

	public ValtarenRewardListener getRewardListener() {
		return rewardListener;
	}

	public static String getUserId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getChanel(Context context) {
		try {
			// Only NameNotFoundException maps to null; the channel comes from the manifest
			// meta-data key Constant.CHANNEL_NAME.
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString(Constant.CHANNEL_NAME);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * 0: 中国移动, 1: 中国联通, 3: 中国电信, -1: 其他
	 */
	public int checkNetType(Context context) {
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		// The SIM operator is MCC plus MNC; null is treated as empty and falls to -1. E.g. "46001"
		// returns 1, and 2 is never returned.
		switch (operator == null ? "" : operator) {
		case "46000":
		case "46002":
		case "46007":
			return 0;
		case "46001":
		case "46006":
			return 1;
		case "46003":
		case "46005":
		case "46011":
			return 3;
		default:
			return -1;
		}
	}

	public void upLoadChannelInfo(Context context) {
		// Values are concatenated unencoded, so a null channel appears as null text; e.g. channel
		// a, user u and a 46000 SIM give ...channel=a&userid=u&nettype=0.
		final String url = Constant.UPLOAD_URL + "channel=" + getChanel(context) + "&userid=" + getUserId(context)
				+ "&nettype=" + checkNetType(context);
		// The GET runs on its own thread because Android forbids network calls on the main thread;
		// the response is ignored and failures are only logged.
		new Thread() {
			public void run() {
				try {
					new DefaultHttpClient().execute(new HttpGet(url));
				} catch (Exception e) {
					Log.e(TAG, "upload: " + e);
				}
			}
		}.start();
	}

	public void initForMm(Activity activity) {
		iapListener = new IAPListener(activity, this);
		Purchase purchase = Purchase.getInstance();
		purchase.setAppInfo(Constants.APPID, Constants.APPKEY);
		purchase.init(activity, iapListener);
	}

	public void unbinderReceiver() {
		// Clearing receiverContext lets the next CU SMS confirmation register the receiver again.
		if (receiverContext != null) {
			receiverContext.unregisterReceiver(sentReceiver);
			receiverContext = null;
		}
	}

	/**
	 * 统一计费界面
	 */
	public void uiPay(Activity activity, PayBundle payBundle, ValtarenPayListener listener) {
		// PayDialog gets the network type and the bundle as extras, while the listener stays here
		// for the result.
		this.listener = listener;
		Intent intent = new Intent(activity, PayDialog.class);
		intent.putExtra("netType", checkNetType(activity));
		intent.putExtra("data", payBundle);
		activity.startActivity(intent);
	}

	public void getReward(Context context, ValtarenRewardListener listener) {
		rewardListener = listener;
		Intent intent = new Intent(context, RewardActivity.class);
		// The SIM's line number goes in the phone extra; NEW_TASK is needed because context may
		// not be an Activity.
		intent.putExtra("phone", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public void payByAlipay(Activity activity, String subject, String body, String price,
			ValtarenPayListener listener) {
		this.listener = listener;
		// Fields are key="value" pairs joined by &, and out_trade_no is the current time in
		// milliseconds.
		String orderInfo = "out_trade_no=\"" + System.currentTimeMillis() + "\"&subject=\"" + subject
				+ "\"&body=\"" + body + "\"&total_fee=\"" + price + "\"&notify_url=\"" + Constant.ALIPAY_NOTIF_URL + "\"";
		// Kept in a field so closeAlipayProgress can dismiss it.
		alipayProgress = ProgressDialog.show(activity, null, "正在支付...", false);
		new MobileSecurePayer().pay(orderInfo, new AlipayHandler(this, listener), 1, activity);
	}

	public void closeAlipayProgress() {
		// The field is null after dismissal, so extra calls do nothing.
		if (alipayProgress != null) {
			alipayProgress.dismiss();
			alipayProgress = null;
		}
	}

	public void payByYeepay(Activity activity, String price, ValtarenPayListener listener) {
		this.listener = listener;
		Intent intent = new Intent(activity, YeepayChannelActivity.class);
		// parseInt needs a whole number: "6" becomes 6, while "6.5" throws NumberFormatException
		// before the screen starts.
		intent.putExtra("amt", Integer.parseInt(price));
		activity.startActivity(intent);
	}

	/**
	 * 联通短信计费: after the player confirms, the paycode goes by SMS; the sent result is reported.
	 */
	public void payByCuSms(final Activity activity, String text, String price, final String paycode,
			final ValtarenPayListener listener) {
		this.listener = listener;
		// price appears only in the message; the SMS body is the paycode.
		new AlertDialog.Builder(activity).setMessage("将要购买" + text + ",点击确定将会发送一条" + price + "元短信,不含信息费.")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Registered on the application context so it outlives the activity, and
						// only once until unbinderReceiver runs.
						if (receiverContext == null) {
							receiverContext = activity.getApplicationContext();
							receiverContext.registerReceiver(sentReceiver, new IntentFilter(Constant.SENT_SMS_ACTION));
						}
						// The sent PendingIntent fires SENT_SMS_ACTION, which sentReceiver turns
						// into success or PAY_ERROR; no delivery intent is requested.
						SmsManager.getDefault().sendTextMessage(CU_SMS_NUMBER, null, paycode,
								PendingIntent.getBroadcast(activity, 0, new Intent(Constant.SENT_SMS_ACTION), 0), null);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onCancel();
					}
				}).show();
	}

	/**
	 * 电信短信计费, through the SMS screen
	 */
	public void payByCtSms(String name, Activity activity, SmsCallback callback, String paycode, String confirmMsg,
			String okMsg, boolean showOkMsg) {
		// SMS.callback is a static field set before the screen starts, so a later call replaces
		// it.
		SMS.callback = callback;
		Intent intent = new Intent(activity, SMS.class);
		intent.putExtra("name", name);
		intent.putExtra("paycode", paycode);
		intent.putExtra("confirmMsg", confirmMsg);
		intent.putExtra("okMsg", showOkMsg ? okMsg : null);
		activity.startActivity(intent);
	}

	public void payByMmSms(Activity activity, String paycode, ValtarenPayListener listener) {
		this.listener = listener;
		// Keyed by the paycode itself, so repeating a paycode only overwrites its entry.
		mmPayDatas.put(paycode, paycode);
		// iapListener is null unless initForMm ran first.
		Purchase.getInstance().order(activity, paycode, iapListener);
	}

	/**
	 * orderId is ignored; only the stored listener hears of the success.
	 */
	public void paySuccess(String orderId) {
		listener.onSuccess();
	}

	public void payFail() {
		listener.onError(ErrorCode.PAY_ERROR);
	}

	public void initSuccess() {
		Log.d(TAG, "MM init success");
	}

	public void initFail() {
		Log.d(TAG, "MM init fail");
	}

	/**
	 * A send timeout is reported as NET_ERROR, not PAY_ERROR.
	 */
	public void paySendMsgTimeOut() {
		listener.onError(ErrorCode.NET_ERROR);
	}
}
