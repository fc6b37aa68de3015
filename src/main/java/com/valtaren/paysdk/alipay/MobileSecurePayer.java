/*
 * Each pay call binds the wallet service and starts a worker thread. The worker waits on lock
 * until onServiceConnected has stored the IAlixPay proxy. It then pays, unbinds and sends the
 * result to the caller's handler under the given what code.
 */
package com.valtaren.paysdk.alipay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

/**
 * 调用支付宝安全支付服务: binds the wallet's IAlixPay service, pays in a thread and posts the result
 * string (empty when the wallet cannot be reached) to the handler.
 */
public class MobileSecurePayer {
	/**
	 * Guards connected and alixPay, which the connection callback sets while the worker waits.
	 */
	private final Object lock = new Object();
	private boolean connected = false;
	private IAlixPay alixPay = null;

	private ServiceConnection connection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			synchronized (lock) {
				alixPay = IAlixPay.Stub.asInterface(service);
				connected = true;
				lock.notify();
			}
		}

		public void onServiceDisconnected(ComponentName name) {
			alixPay = null;
		}
	};

	public void pay(final String orderInfo, final Handler handler, final int what, Context context) {
		final Context appContext = context.getApplicationContext();
		// The intent names the wallet's package; bound is false when the system cannot bind the
		// service.
		final boolean bound = appContext.bindService(new Intent(IAlixPay.class.getName()).setPackage("com.alipay.android.app"), connection,
				Context.BIND_AUTO_CREATE);
		new Thread() {
			public void run() {
				String result = "";
				try {
					synchronized (lock) {
						// The loop guards against spurious wakeups. When the bind failed there is
						// no wait: the pay call fails into the catch, and result keeps its initial
						// value.
						while (bound && !connected) {
							lock.wait();
						}
					}
					result = alixPay.Pay(orderInfo);
					appContext.unbindService(connection);
				} catch (Exception e) {
					BaseHelper.log("MobileSecurePayer", e.toString());
					if (bound) {
						try {
							appContext.unbindService(connection);
						} catch (Exception ignored) {
						}
					}
				}
				// Sent on every path, success or failure; the message's obj is the result string.
				handler.sendMessage(handler.obtainMessage(what, result));
			}
		}.start();
	}
}
