/*
 * Lets the user send invitations through third-party platforms for an app id. openInviteFrame
 * stores the id under key 116 and shows page 104; otherwise the id defaults to PlatformCore's own
 * app id, set in the constructor. On the first show, readInviteArgs overrides the defaults and
 * requestInvite shows loading and asks PlatformCore for the platform list, which is delivered to a
 * ThirdPartyPlatformListener. An empty inviteList is what marks a show as the first one.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class InviteContent extends NdFrameInnerContent {
  String inviteDesc;
  int inviteAppId;
  LinearLayout inviteList;
  private View inviteButton;

  public InviteContent(Context context) {
    super(context);
    inviteAppId = PlatformCore.getInstance().getAppId();
  }

  private void requestInvite() {
    ThirdPartyPlatformListener callback = new ThirdPartyPlatformListener(this);
    addGlobalCallback(callback);
    updateLoading(true);
    PlatformCore.getInstance().requestThirdPlatformList(getContext(), callback);
  }

  public static void openInviteFrame(int appId) {
    ActionData data = new ActionData(116);
    data.put("app", Integer.valueOf(appId));
    PageRouter.showPage(104, data);
  }

  private void readInviteArgs() {
    ActionData args = PageRouter.getListener(116);
    if (args != null) {
      // openInviteFrame puts only "app", so on that path inviteDesc stays null.
      inviteDesc = (String) args.get("inviteDesc");

      Integer appId = (Integer) args.get("app");
      // A missing "app" entry keeps the id taken from PlatformCore in the constructor.
      if (appId != null) {
        inviteAppId = appId.intValue();
      }
      // The arguments are removed only when they were found.
      PageRouter.removeListener(116);
    }
  }

  @Override
  protected View createView(LayoutInflater inflater) {
    return inflater.inflate(LayoutRes.invite, null);
  }

  @Override
  protected void onContentChanged(boolean isPageShow, int controler) {
    // Arguments are read and the invite query is sent only on first show (no platform rows yet).
    if (isPageShow && inviteList.getChildCount() == 0) {
      readInviteArgs();
      requestInvite();
    }
  }

  @Override
  protected void initContent() {
    backVisible = true;

    title = getContext().getString(StringRes.invite_title);
    rightButtonVisible = false;

    headerVisible = true;
    bottomBarVisible = true;
  }

  @Override
  protected void onContentViewCreated(View view) {
    inviteButton = findViewById(IdRes.invite_button);
    inviteButton.setOnClickListener(new SubmitButtonClickListener(this));

    inviteList = (LinearLayout) findViewById(IdRes.invite_list);
  }

}
