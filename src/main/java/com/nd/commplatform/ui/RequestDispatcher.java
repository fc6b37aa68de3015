/*
 * Nests empty subinterfaces of the progress, complete and error callbacks, so they can be named as
 * RequestDispatcher.ProgressCallback and so on.
 */
package com.nd.commplatform.ui;

/**
 * The request callbacks under the names these users give them; CallbackGroup delivers them.
 */
public interface RequestDispatcher {
	interface ProgressCallback extends com.nd.commplatform.ui.ProgressCallback {
	}

	interface CompleteCallback extends com.nd.commplatform.ui.CompleteCallback {
	}

	interface ErrorCallback extends com.nd.commplatform.ui.ErrorCallback {
	}
}
