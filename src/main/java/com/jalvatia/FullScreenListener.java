/*
 * Wraps the caller's AdListener for one full-screen ad view. It forwards each event, dismisses the
 * view on error, and drops late "received" events.
 */
package com.jalvatia;

import com.jalvatia.exception.PBException;
import com.jalvatia.listener.AdListener;
import com.jalvatia.view.FullScreenAdView;

class FullScreenListener implements AdListener {

	final JalvaTia box;
	private final long startTime;
	private final AdListener listener;
	private final FullScreenAdView view;

	FullScreenListener(JalvaTia box, long startTime, AdListener listener,
			FullScreenAdView view) {
		this.box = box;
		this.startTime = startTime;
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void onError(PBException error) {
		// The view is dismissed before forwarding, so the window is removed even when the caller
		// passed no listener.
		if (view != null) {
			view.dismiss();
		}
		if (listener != null) {
			listener.onError(error);
		}
	}

	@Override
	public void onAdOpened() {
		if (listener != null) {
			listener.onAdOpened();
		}
	}

	@Override
	public void onAdReceived() {
		long time = System.currentTimeMillis();
		// With the default window of 10000 ms, an ad that arrives 12 s after loadFullScreenAd
		// began is never reported to the caller.
		if (time - startTime > box.clickWindowMillis) {
			return;
		}
		if (listener != null) {
			listener.onAdReceived();
		}
	}

	@Override
	public void onAdClosed() {
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
