/*
 * Reports a failure for the panel's current requestId as notifyResult code -2, skipping any with
 * ret 0.
 */
package com.nd.commplatform.ui;

class BindPanelFailureListener implements ListenerGroup.FailureListener {
	final BindPanel owner;

	BindPanelFailureListener(BindPanel bindpanel) {
		owner = bindpanel;
	}

	@Override
	public void onFailure(int index, int ret) {
		if (ret == 0) {
			return;
		}
		if (index == owner.requestId) {
			owner.notifyResult(owner.response, -2, null);
		}
	}
}
