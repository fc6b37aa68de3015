/*
 * Login listener that starts the stored intent from the given context once the login flow
 * completes, whatever the platform or whether the user ended up logged in. On failure it instead
 * shows a short toast with the login-failed string resource, resolved by name through
 * ResourceUtil. The error code does not affect the message.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.common.ResourceType;
import com.umeng.socialize.common.ResourceUtil;
import com.umeng.socialize.controller.listener.SocializeListeners.LoginListener;

class StartActivityLoginListener extends LoginListener {

  final SocializeController controller;

  private final Context context;
  private final Intent intent;

  StartActivityLoginListener(SocializeController controller,
      Context context, Intent intent) {
    this.controller = controller;

    this.context = context;
    this.intent = intent;
  }

  @Override
  public void onLoginFailed(int eCode) {
    String msg;
    Resources res = context.getResources();
    msg = res
        .getString(ResourceUtil.getResourceId(context, ResourceType.STRING,
            "umeng_socialize_tip_loginfailed"));
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onLoginComplete(Platform platform, boolean loggedIn) {
    context.startActivity(intent);
  }
}
