/*
 * onResult is empty, so any result given to it is dropped. It only holds the register page it was
 * made for.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * Kept among the register page's callbacks for the page's life; no request reports to it.
 */
final class RegisterGlobalCallback extends NdCallbackListener {
	final RegisterContent2 owner;

	RegisterGlobalCallback(RegisterContent2 content) {
		owner = content;
	}

	@Override
	public void onResult(int code, Object data) {
	}
}
