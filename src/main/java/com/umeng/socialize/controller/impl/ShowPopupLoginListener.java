/*
 * Reacts to a login attempt before showing a share popup. A failed login shows a short toast with
 * the localized login-failed string, and a completed login shows the ShareToWxTask popup at the
 * bottom of the activity's decor view. When the user is not logged in but a platform is known, the
 * controller's authorize flow is started for that platform with no result listener instead of
 * showing the popup.
 */
package com.umeng.socialize.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.Toast;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.common.ResourceType;
import com.umeng.socialize.common.ResourceUtil;
import com.umeng.socialize.controller.listener.AuthResultListener;
import com.umeng.socialize.controller.listener.SocializeListeners.LoginListener;
import com.umeng.socialize.view.ShareToWxTask;

class ShowPopupLoginListener extends LoginListener {

  final SocializeController controller;

  private final ShareToWxTask popup;
  private final Activity activity;
  private final Context context;

  ShowPopupLoginListener(SocializeController controller,
      ShareToWxTask popup, Activity activity,
      Context context) {
    this.controller = controller;
    this.popup = popup;
    this.activity = activity;
    this.context = context;
  }

  @Override
  public void onLoginFailed(int eCode) {
    Resources res = context.getResources();
    String msg = res
        .getString(ResourceUtil.getResourceId(context, ResourceType.STRING,
            "umeng_socialize_tip_loginfailed"));

    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onLoginComplete(Platform platform, boolean loggedIn) {

    if (loggedIn) {
      popup.showAtLocation(activity.getWindow()
          .getDecorView(), Gravity.BOTTOM, 0, 0);

    } else if (platform != null) {
      // The null is cast to AuthResultListener to select that authorize overload.
      controller.authorize(context, platform, (AuthResultListener) null);

    } else {
      popup.showAtLocation(activity.getWindow()
          .getDecorView(), Gravity.BOTTOM, 0, 0);
    }
  }
}
