package com.nd.commplatform.ui;

/**
 * A request failed with an exception.
 */
public interface ErrorCallback {
	void onError(int id, int code, Exception e);
}
