/*
 * Removes the account for one platform through SocialApi and keeps local storage in step with the
 * server. Status 200 removes the platform from AccountStore, while any other status goes to
 * SocializeController.handleFailure together with that platform. The optional StatusListener gets
 * onStart before the call, and onComplete with the status and controller info afterwards.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.controller.listener.StatusListener;
import com.umeng.socialize.storage.AccountStore;

class RemovePlatformAccountTask extends
    SocializeTask<Void, Void, Integer> {

  final SocializeController controller;

  private final StatusListener listener;
  private final SocialApi api;
  private final Context context;
  private final Platform platform;

  RemovePlatformAccountTask(SocializeController controller,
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
      // Local removal waits for the server's 200, so a failed request keeps the stored uid.
      AccountStore.remove(context, platform);
    } else {
      SocializeController.handleFailure(controller, platform, status);
    }

    if (listener != null) {
      listener.onComplete(status, controller.info);
    }
  }

  @Override
  protected Integer doInBackground() {
    return api.removeAccount(context, platform);
  }
}
