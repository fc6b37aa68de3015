/*
 * Fetches a platform's user info through SocialApi with the given token and passes the outcome to
 * an optional PlatformInfoListener: onStart before the work, then onComplete with the response's
 * status and userInfo. The background step catches NullPointerException and SocializeException,
 * logs them and returns null. A null response reaches the listener as status -102 with no user
 * info.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.controller.listener.PlatformInfoListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.net.PlatformInfoResponse;

class FetchPlatformUserInfoTask extends
    SocializeTask<Void, Void, PlatformInfoResponse> {

  final SocializeController controller;

  private final PlatformInfoListener listener;
  private final SocialApi api;
  private final Context context;
  private final Platform platform;
  private final String token;

  FetchPlatformUserInfoTask(SocializeController controller,
      PlatformInfoListener listener,
      SocialApi api,
      Context context,
      Platform platform, String token) {
    this.controller = controller;
    this.listener = listener;
    this.api = api;
    this.context = context;
    this.platform = platform;
    this.token = token;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  @Override
  protected void onPostExecute(PlatformInfoResponse result) {
    super.onPostExecute(result);
    if (listener != null) {
      if (result != null) {
        listener.onComplete(result.status, result.userInfo);
      } else {
        // A failed or empty fetch is still reported, with the fixed status -102, so the listener
        // always gets an onComplete after onStart.
        listener.onComplete(-102, null);
      }
    }
  }

  @Override
  protected PlatformInfoResponse doInBackground() {
    PlatformInfoResponse info = null;
    try {
      info = api.fetchPlatformUserInfo(context, platform,
          token);
    } catch (NullPointerException e) {
      Log.e(SocializeController.TAG, e.toString());
    } catch (SocializeException e) {
      Log.e(SocializeController.TAG, e.toString());
    }

    return info;
  }
}
