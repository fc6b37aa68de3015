/*
 * Completion hook for an AppIconRequest: a completion for its own request id with a nonzero second
 * value reports result -2 with null data.
 */
package com.nd.commplatform.ui;

class ErrorListener implements RequestRunner.CompleteCallback {
	final AppIconRequest            owner;
	
	ErrorListener(AppIconRequest owner) {
		this.owner = owner;
	}
	
	public void onComplete(int arg1, int arg2) {
		if (arg2 != 0 && arg1 == owner.requestId) {
			owner.notifyResult(owner.response,
					-2, null);
		}
	}
}
