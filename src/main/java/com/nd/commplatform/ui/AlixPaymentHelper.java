/*
 * Starts a payment through a remote payment service that is bound by its interface name. A busy
 * flag blocks overlapping payments, and the work runs on a background thread through a task that
 * holds this helper.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

public class AlixPaymentHelper {

	static String TAG = "MobileSecurePayer";

	Integer payStatus = 0;

	IAlixPay alixService = null;
	boolean isPaying = false;

	Context context = null;

	ServiceConnection serviceConnection = new PaymentServiceConnection(this);

	IRemoteServiceCallback serviceCallback = new PaymentCallback(this);

	
	public boolean pay(final String strOrderInfo, final Handler callbackHandler,
			final String callbackMessageData, final int callbackWhatInt, final Context context) {
		boolean ret = false;
		// A second call while isPaying is set returns false at once. The flag is set in this
		// method and is not cleared here.
		if (isPaying) {
			return false;
		}
		isPaying = true;
		ret = true;

		this.context = context;
		// Binds only when no service is connected yet, and uses the application context for the
		// binding.
		if (alixService == null) {
			this.context.getApplicationContext().bindService(
					new Intent(IAlixPay.class.getName()), serviceConnection, Context.BIND_AUTO_CREATE);
		}
		new Thread(new PaymentTask(this, strOrderInfo, callbackWhatInt, callbackMessageData, callbackHandler)).start();
		return ret;
	}

}
