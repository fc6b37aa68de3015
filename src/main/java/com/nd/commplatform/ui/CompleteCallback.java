/*
 * Implemented by listeners that want only the transport status, which CallbackGroup.fireStatus
 * delivers with the request id.
 */
package com.nd.commplatform.ui;

/**
 * The transport status of a request: 0 when it went through, anything else when it failed.
 */
public interface CompleteCallback {
	void onComplete(int id, int code);
}
