/*
 * Handles the result of the InfoRequest sent by requestConfig. On success it replaces the shared
 * AdConfig with one parsed from the body and notifies the caller. Errors are only logged, and the
 * CompleteListener is not called.
 */
package com.jalvatia;

import com.jalvatia.exception.PBException;
import com.jalvatia.listener.CompleteListener;
import com.jalvatia.listener.RequestListener;
import com.jalvatia.util.Logger;

class SwitchInfoListener implements RequestListener {

	final JalvaTia box;
	private final CompleteListener callback;

	SwitchInfoListener(JalvaTia box, CompleteListener callback) {
		this.box = box;
		this.callback = callback;
	}

	@Override
	public void onError(PBException error) {
		Logger.info("Jalvatia",
				"requestInfo error:" + error.getCode());
	}

	@Override
	public void onSuccess(String responseData) {
		Logger.info("Jalvatia", responseData);
		// A malformed body still produces an AdConfig, but with every field 0.
		box.adConfig = new AdConfig(responseData);
		if (callback != null) {
			callback.onComplete();
		}
	}
}
