/*
 * A runnable that removes the tip view when the service's handler runs it.
 */
package com.nd.commplatform.service;

final class TipHideRunnable implements Runnable {
	final NdNewMessageNotification service;

	TipHideRunnable(NdNewMessageNotification ndNewMessageNotification) {
		this.service = ndNewMessageNotification;
	}

	@Override
	public void run() {
		this.service.removeTipView();
	}
}
