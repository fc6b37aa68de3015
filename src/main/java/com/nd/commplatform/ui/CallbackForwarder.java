package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * Every result, whatever its code or data, makes the owner call saveLoginState.
 */
class CallbackForwarder extends NdCallbackListener {

	CallbackForwarder(AuthRequest owner) {
		this.owner = owner;
	}

	final AuthRequest owner;

	@Override
	public void onResult(int code, Object data) {

		this.owner.saveLoginState();

	}
}
