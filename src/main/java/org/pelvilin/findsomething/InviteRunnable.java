/*
 * Sends a QQ invite built from a fixed Bundle. If PlatformSDK.tencent has no usable session, it
 * starts a login with scope "all" instead and hands the prepared bundle to LoginResultListener.
 */
package org.pelvilin.findsomething;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

class InviteRunnable implements Runnable {

	InviteRunnable() {
	}

	@Override
	public void run() {
		// The bundle is built before the branch, so both paths carry the same invite fields.
		Bundle invite = new Bundle();
		invite.putString("picurl", "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");
		invite.putString("desc", "AndroidSdk_1_3: invite description!");
		invite.putString("appcustom", "AndroidSdk_1_3: invite message!");
		invite.putString("act", "\u8fdb\u5165\u5e94\u7528");

		// Both checks must pass: a valid session without an open id still goes through login.
		if (PlatformSDK.tencent.isSessionValid() && PlatformSDK.tencent.getOpenId() != null) {
			PlatformSDK.tencent.invite(Cocos2dxActivity.instance, invite, new ShareAuthListener(this));
		} else {
			PlatformSDK.tencent.login(Cocos2dxActivity.instance, "all", new LoginResultListener(this, invite));
		}
	}
}
