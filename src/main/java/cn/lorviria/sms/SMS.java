/*
 * Confirms an SMS payment with the player and reports how it ended. onCreate reads the paycode,
 * dialog title, confirm text and an optional success text from the launching intent, then shows a
 * dialog that back and outside taps cannot dismiss. 确定 starts SmsSendThread; 取消 reports smsCancel
 * and closes the screen. The sent broadcast stores its result code and posts 0 (sent) or 104
 * (failed) to the handler. The handler unregisters the receiver, shows okMsg on success, calls
 * smsOK or smsFail, and finishes. The static fields hold the one current payment for the whole
 * flow.
 */
package cn.lorviria.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

/**
 * 电信短信计费界面: asks the player to confirm, sends the paycode by SMS (SmsSendThread) and reports
 * the sent result to the callback.
 */
public class SMS extends Activity {
	/** 电信短信计费号码 */
	static String destNumber = "YOUR_CT_SMS_NUMBER";
	static String smsData;
	static String smsText;
	static int sendResult;
	/**
	 * Must be set before this screen starts, because the cancel button and both handler outcomes
	 * call it with no null check.
	 */
	public static SmsCallback callback;

	SmsManager smsManager;
	boolean sentReceiverRegistered = false;
	private String okMsg;

	BroadcastReceiver sentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			sendResult = getResultCode();
			handler.sendEmptyMessage(sendResult == RESULT_OK ? 0 : 104);
		}
	};

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The flag guards the unregister, because unregisterReceiver throws
			// IllegalArgumentException for a receiver that is not registered, and it stops a
			// second message from unregistering again.
			if (sentReceiverRegistered) {
				unregisterReceiver(sentReceiver);
				sentReceiverRegistered = false;
			}
			if (msg.what == 104) {
				callback.smsFail(smsData, sendResult);
			} else {
				if (okMsg != null) {
					Toast.makeText(SMS.this, okMsg, Toast.LENGTH_SHORT).show();
				}
				callback.smsOK(smsData);
			}
			finish();
		}
	};

	static boolean checkData(String data) {
		return data != null && data.length() > 0;
	}

	boolean isSendEnabled() {
		return ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		smsManager = SmsManager.getDefault();
		smsData = getIntent().getStringExtra("paycode");
		smsText = smsData;
		okMsg = getIntent().getStringExtra("okMsg");
		new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra("name"))
				.setMessage(getIntent().getStringExtra("confirmMsg")).setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						new SmsSendThread(SMS.this).start();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.smsCancel(smsData, 0);
						finish();
					}
				}).show();
	}
}
