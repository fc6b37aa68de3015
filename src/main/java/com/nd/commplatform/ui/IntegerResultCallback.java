/*
 * Casts the response to Integer and passes it with the result code to onIntegerResult; a response
 * of another type throws ClassCastException.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

final class IntegerResultCallback extends NdCallbackListener {
	final FriendPageView owner;

	IntegerResultCallback(FriendPageView owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		onIntegerResult(resultCode, (Integer) response);
	}

	public void onIntegerResult(int resultCode, Integer integerResult) {
	}
}
