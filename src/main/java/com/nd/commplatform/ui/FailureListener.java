/*
 * Error hook for an AppIconRequest: an error for its own request id with a nonzero second value
 * reports result -2 and null data to the owner's response.
 */
package com.nd.commplatform.ui;

class FailureListener implements RequestRunner.ErrorCallback {
	final AppIconRequest            owner;
	
	FailureListener(AppIconRequest owner) {
		this.owner = owner;
	}
	
	 public void onError(int arg1, int arg2, Exception arg3) {
        if (arg1 == owner.requestId && arg2 != 0) {
            owner.notifyResult(owner.response,
                    -2, null);
        }
    }
}
