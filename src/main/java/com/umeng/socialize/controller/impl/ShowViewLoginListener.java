/*
 * Login listener that shows the given ShareDialog once the login flow completes, whatever the
 * platform or login result. When login fails, it instead shows a short toast with the localized
 * login-failed string, looked up by name through ResourceUtil. The error code passed to
 * onLoginFailed does not change the message.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.common.ResourceType;
import com.umeng.socialize.common.ResourceUtil;
import com.umeng.socialize.controller.listener.SocializeListeners.LoginListener;
import com.umeng.socialize.view.ShareDialog;

class ShowViewLoginListener extends LoginListener {

  final SocializeController controller;

  private final ShareDialog view;
  private final Context context;

  ShowViewLoginListener(SocializeController controller,
      ShareDialog view, Context context) {
    this.controller = controller;

    this.view = view;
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
    view.show();
  }

}
