/*
 * Callback that holds its bind page. Its onResult is empty, so any result delivered to it is
 * dropped.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;

/**
 * Kept among the bind page's callbacks for the page's life; no request reports to it.
 */
final class WebLoadCallback extends NdCallbackListener {
	final ThirdPartyBindContent owner;

	WebLoadCallback(ThirdPartyBindContent content) {
		owner = content;
	}

	@Override
	public void onResult(int code, Object data) {
	}
}
