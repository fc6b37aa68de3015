/*
 * Result listener passed along with the exit report from the tab selector; it ignores both the
 * status and the result.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

class MessageActionCallback extends NdCallbackListener<Void> {
	final TabSelectListener selectListener;

	MessageActionCallback(TabSelectListener tabSelectListener) {
		selectListener = tabSelectListener;
	}

	@Override
	public void onResult(int status, Void arg1) {

	}
}
