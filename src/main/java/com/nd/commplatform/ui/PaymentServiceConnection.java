/*
 * Connection for AlixPaymentHelper's payment service. On connect it stores the IAlixPay proxy and
 * notifies a thread waiting on payStatus, as PaymentTask.run does; on disconnect it clears the
 * proxy.
 */
package com.nd.commplatform.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

class PaymentServiceConnection implements ServiceConnection {

	final AlixPaymentHelper owner;

	PaymentServiceConnection(AlixPaymentHelper alixpaymenthelper) {
		owner = alixpaymenthelper;
	}

	@Override
	public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
		// Setting and notifying under the payStatus monitor keeps the waiter's null check and wait
		// from missing the signal.
		synchronized (owner.payStatus) {
			owner.alixService = IAlixPay.Stub
					.asInterface(ibinder);
			owner.payStatus.notify();
			return;
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName componentname) {
		owner.alixService = null;
	}
}
