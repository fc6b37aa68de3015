/*
 * Hands the whole load to PlatformCore's shared instance, which gets the caller's context and
 * listener unchanged.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Loads the third-party accounts bound to the account that just logged in, then tells the
 * listener.
 */
class ThirdAccountLoader {
	void load(boolean afterLogin, Context context, NdCallbackListener listener) {
		PlatformCore.getInstance().requestAccountList(context, listener);
	}
}
