/*
 * Calls BindPanel.checkCallDepth for a completion whose index equals the panel's requestId; others
 * are ignored.
 */
package com.nd.commplatform.ui;

class BindPanelCompleteListener implements ListenerGroup.CompleteListener {
	final BindPanel owner;

	BindPanelCompleteListener(BindPanel bindpanel) {
		owner = bindpanel;
	}

	@Override
	public void onComplete(int index, int ret) {
		if (index == owner.requestId) {
			owner.checkCallDepth(index);
		}
	}
}
