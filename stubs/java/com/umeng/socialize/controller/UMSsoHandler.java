/*
 * Stand-in for the Umeng social SDK's single sign-on with a platform's own app (no registry serves
 * the SDK): authorize starts the app for a result, which the activity hands to authorizeCallBack.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.controller.listener.AdStateListener;

public abstract class UMSsoHandler {

	public abstract Platform getPlatform();

	public abstract void authorize(Activity activity, AdStateListener listener);

	public abstract void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
