/*
 * Turns the AdStateListener callbacks of an OAuth flow into a single AuthResultListener.onResult
 * call: success passes the uid from the result bundle, while cancel and error pass null. When the
 * uid is non-empty, the account is saved in AccountStore under the platform and the stored intent
 * is started. The follow-up activity therefore opens only after a usable login.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.controller.listener.AdStateListener;
import com.umeng.socialize.controller.listener.AuthResultListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.storage.AccountStore;

class OauthCallbackListener implements AdStateListener {

  final SocializeController controller;

  private final AuthResultListener listener;
  private final Context context;
  private final Intent intent;

  OauthCallbackListener(SocializeController controller,
      AuthResultListener listener, Context context, Intent intent) {
    this.controller = controller;

    this.listener = listener;
    this.context = context;
    this.intent = intent;
  }

  @Override
  public void onComplete(Bundle value, Platform platform) {
    String uid = value.getString("uid");
    if (listener != null) {
      // The listener is notified before the uid is checked, so it also receives a null or empty
      // uid.
      listener.onResult(uid, platform);
    }

    if (!TextUtils.isEmpty(uid)) {
      AccountStore.save(context, platform, uid);
      Log.d(SocializeController.TAG, "do oauth successed " + platform);

      context.startActivity(intent);
    }
  }

  @Override
  public void onCancel(
      Platform platform) {
    if (listener != null) {
      listener.onResult(null, platform);
    }
  }

  @Override
  public void onError(SocializeException e, Platform platform) {
    if (listener != null) {
      listener.onResult(null, platform);
    }
  }

  @Override
  public void onStart(
      Platform platform) {
  }

}
