/*
 * Stand-in for the Sina Weibo app's single sign-on (no registry serves it): authorize starts the
 * app for a result with request code 64132; the app answers RESULT_OK with the signed-in "uid",
 * or RESULT_CANCELED. A phone without the app reports an error.
 */
package com.umeng.socialize.sso;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.listener.AdStateListener;
import com.umeng.socialize.exception.SocializeException;

public class SinaSsoHandler extends UMSsoHandler {

	public static final int REQUEST_CODE = 64132;
	public static final String ACTION = "com.sina.weibo.action.SSO";

	private AdStateListener listener;

	public Platform getPlatform() {
		return Platform.SINA;
	}

	public void authorize(Activity activity, AdStateListener listener) {
		this.listener = listener;
		listener.onStart(Platform.SINA);
		try {
			activity.startActivityForResult(new Intent(ACTION), REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
			finish().onError(new SocializeException("no Sina Weibo app"), Platform.SINA);
		}
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || listener == null) {
			return;
		}
		if (resultCode == Activity.RESULT_OK && data != null) {
			Bundle values = new Bundle();
			values.putString("uid", data.getStringExtra("uid"));
			finish().onComplete(values, Platform.SINA);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			finish().onCancel(Platform.SINA);
		} else {
			finish().onError(new SocializeException("sign-on failed: " + resultCode), Platform.SINA);
		}
	}

	private AdStateListener finish() {
		AdStateListener l = listener;
		listener = null;
		return l;
	}
}
