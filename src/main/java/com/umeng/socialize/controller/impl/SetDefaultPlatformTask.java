/*
 * Sets the user's default platform through SocialApi. On status 200 it records the platform's
 * string form in DefaultPlatformStore; other statuses go to SocializeController.handleFailure
 * without a platform. The optional StatusListener is told onStart first, then onComplete with the
 * status and the controller's info.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.controller.listener.StatusListener;
import com.umeng.socialize.storage.DefaultPlatformStore;

class SetDefaultPlatformTask extends
    SocializeTask<Void, Void, Integer> {

  final SocializeController controller;

  private final StatusListener listener;
  private final SocialApi api;
  private final Context context;
  private final Platform platform;

  SetDefaultPlatformTask(SocializeController controller,
      StatusListener listener,
      SocialApi api,
      Context context,
      Platform platform) {
    this.controller = controller;
    this.listener = listener;
    this.api = api;
    this.context = context;
    this.platform = platform;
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
      // The store holds the toString form, the same form FetchUserInfoTask writes when it syncs
      // the default from user data.
      DefaultPlatformStore.save(context, platform.toString());
    } else {
      SocializeController.handleFailure(controller, null, status);
    }
    if (listener != null) {
      listener.onComplete(status, controller.info);
    }
  }

  @Override
  protected Integer doInBackground() {
    return api.setDefaultPlatform(context, platform);
  }
}
