/*
 * Logs out through SocialApi and reports the status to an optional StatusListener. On status 200,
 * onPostExecute clears the stored default platform; any other status goes to
 * SocializeController.handleFailure with no platform. Local state is cleared only after the api
 * call returns 200, so a failed logout leaves DefaultPlatformStore untouched.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;

import com.umeng.socialize.controller.listener.StatusListener;
import com.umeng.socialize.storage.DefaultPlatformStore;

class LogoutTask extends SocializeTask<Void, Void, Integer> {

  final SocializeController controller;

  private final StatusListener listener;
  private final SocialApi api;
  private final Context context;

  LogoutTask(SocializeController controller,
	  StatusListener listener,
	  SocialApi api, Context context) {
	this.controller = controller;
	this.listener = listener;
	this.api = api;
	this.context = context;
  }

  @Override
  protected void onPreExecute() {
	super.onPreExecute();
	if (listener != null) {
	  listener.onStart();
	}
  }

  @Override
  protected void onPostExecute(Integer status) {
	super.onPostExecute(status);
	if (status == 200) {
	  DefaultPlatformStore.clear(context);
	} else {
	  SocializeController.handleFailure(controller, null, status);
	}
	if (listener != null) {
	  listener.onComplete(status, controller.info);
	}
  }

  @Override
  protected Integer doInBackground() {
	return api.logout(context);
  }
}
