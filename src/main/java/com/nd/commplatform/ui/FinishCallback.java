/*
 * Callback for a finished operation, given its id and result code.
 */
package com.nd.commplatform.ui;

public interface FinishCallback {
	void onFinished(int id, int code);
}
