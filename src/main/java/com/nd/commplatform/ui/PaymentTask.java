/*
 * Runs one payment off the main thread: it waits for the service proxy, registers the callback,
 * calls Pay with the order info, then unregisters and unbinds. The handler then gets a message
 * with messageWhat and callbackData, or a null obj after any exception.
 */
package com.nd.commplatform.ui;

import android.os.Handler;
import android.os.Message;

class PaymentTask implements Runnable {

	final AlixPaymentHelper owner;

	private final String orderInfo;

	private final int messageWhat;

	private final String callbackData;

	private final Handler handler;

	PaymentTask(AlixPaymentHelper alixpaymenthelper, String s, int i, String s1,
			Handler handler1) {
		owner = alixpaymenthelper;
		orderInfo = s;
		messageWhat = i;
		callbackData = s1;
		handler = handler1;
	}

	@Override
	public void run() {
		try {
			// wait until the payment service is bound
			synchronized (owner.payStatus) {
				// If alixService is still null after waking, the next call throws
				// NullPointerException and the catch path sends a null result.
				if (owner.alixService == null)
					owner.payStatus.wait();
			}

			owner.alixService.registerCallback(owner.serviceCallback);
			String result = owner.alixService.Pay(orderInfo);
			NdLogger.info(result);
			// isPaying is cleared on both the normal and the exception path.
			owner.isPaying = false;
			// unregister callback
			owner.alixService.unregisterCallback(owner.serviceCallback);
			owner.context.getApplicationContext().unbindService(
					owner.serviceConnection);

			Message message = new Message();
			message.what = messageWhat;
			message.obj = callbackData;
			handler.sendMessage(message);
		} catch (Exception e) {
			// Each cleanup step has its own try so one failing step does not stop the next or the
			// handler message.
			owner.isPaying = false;
			try {
				owner.alixService.unregisterCallback(owner.serviceCallback);
			} catch (Exception ignored) {
			}
			try {
				owner.context.getApplicationContext().unbindService(
						owner.serviceConnection);
			} catch (Exception ignored) {
			}
			Message message = new Message();
			message.what = messageWhat;
			message.obj = null;
			handler.sendMessage(message);

			return;
		}
	}
}
