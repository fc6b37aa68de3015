/*
 * Immutable pair of an action id and the listener to call for it; both fields are public and
 * final.
 */
package com.nd.commplatform.internal.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * A page's callback, kept under the action it serves.
 */
public class CallbackEntry {
	public final int actionId;
	public final NdCallbackListener listener;

	public CallbackEntry(int actionId, NdCallbackListener listener) {
		this.actionId = actionId;
		this.listener = listener;
	}
}
