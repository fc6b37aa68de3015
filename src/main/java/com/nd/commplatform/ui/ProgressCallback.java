/*
 * Implementers receive the request or download id and a state code.
 */
package com.nd.commplatform.ui;

/**
 * The reply of a request has arrived (or a download has finished).
 */
public interface ProgressCallback {
	void onProgress(int id, int state);
}
