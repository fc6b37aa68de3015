/*
 * Routes a login result: 0 runs the login flow, -104 and -114 reset the session and reopen login
 * for the same account, and other codes are reported directly.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

final class LoginFlowCallback extends NdCallbackListener {
	final FriendPageView owner;
	final Context context;
	final boolean refreshFlag;
	final String accountName;

	LoginFlowCallback(FriendPageView owner, Context context, boolean refreshFlag, String accountName) {
		this.owner = owner;
		this.context = context;
		this.refreshFlag = refreshFlag;
		this.accountName = accountName;
	}

	@Override
	public void onResult(int resultCode, Object response) {
		if (resultCode == 0) {
			// Entry 1 set to 0 here is discarded again by LoginFlowActionCallback once the flow is
			// done.
			PayCallbackHolder.putEntry(1, 0);
			int code = resultCode;
			LoginFlow.login(context, new LoginFlowActionCallback(this, code));
		} else if(resultCode == -104 || resultCode == -114){
			PlatformCore.getInstance().setLoginState(context, true);
			// Clearing runs before entry 1 is set to -12, so clearAll does not remove the new
			// entry.
			PayCallbackHolder.clearAll();
			PlatformCore.getInstance().clearSession();
			PayCallbackHolder.putEntry(1, -12);
			PageRouter.openLoginActivityWithAccount(context, refreshFlag, accountName);
		} else {
			NdMiscCallbackListener.notifyLoginProcess(resultCode);
		}
	}
}
