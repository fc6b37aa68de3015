package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Hands the feedback prompt of an order, or a list of users, to the listener; the one kept on the device when the
 * server gives none.
 */
final class MenuLoadCallback extends NdCallbackListener {
	final PlatformCore owner;
	private final NdCallbackListener listener;
	private final Object cached;

	MenuLoadCallback(PlatformCore owner, NdCallbackListener listener, Object cached,
			Context context, String orderNo) {
		this.owner = owner;
		this.listener = listener;
		this.cached = cached;
	}

	@Override
	public void onResult(int code, Object data) {
		if (listener == null || listener.isCancelled()) {
			return;
		}
		listener.setMessage2(getMessage());
		listener.onResult(code, code == 0 || cached == null ? data : cached);
	}
}
