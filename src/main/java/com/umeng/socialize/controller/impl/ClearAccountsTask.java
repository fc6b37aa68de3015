/*
 * Asks SocialApi to clear the accounts for a context and reports the resulting status code.
 * onPreExecute signals start to the optional StatusListener, and doInBackground makes the api
 * call. onPostExecute then passes any status other than 200 to SocializeController.handleFailure,
 * before handing the status and the controller's info to the listener.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;

import com.umeng.socialize.controller.listener.StatusListener;

class ClearAccountsTask extends SocializeTask<Void, Void, Integer> {

  final SocializeController controller;

  private final StatusListener listener;
  private final SocialApi api;
  private final Context context;

  ClearAccountsTask(SocializeController controller,
	  StatusListener listener,
	  SocialApi api,
	  Context context) {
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
	if (200 != status) {
	  SocializeController.handleFailure(controller, null, status);
	}
	if (listener != null) {
	  listener.onComplete(status, controller.info);
	}
  }

  @Override
  protected Integer doInBackground() {
	return api.clearAccounts(context);
  }
}
