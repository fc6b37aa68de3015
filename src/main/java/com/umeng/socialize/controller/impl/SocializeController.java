/*
 * Controls sharing for one descriptor. The setters fill a SocializeEntity, openShare shows the
 * board, and shareTo routes each platform. The WeChat platforms go straight through the WeChat
 * call. The others need a stored account id, fetched through authorize when missing, and are then
 * posted in a ShareToPlatformTask with the current text. The SocializeConfig is static, so all
 * controllers share one SSO handler.
 */
package com.umeng.socialize.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.SocializeConfig;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.WeChatConfig;
import com.umeng.socialize.controller.listener.AuthResultListener;
import com.umeng.socialize.controller.listener.ShareResultListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.storage.AccountStore;
import com.umeng.socialize.view.share.ShareBoard;
import com.umeng.socom.Log;
import com.tencent.mm.WeChat;

/**
 * The social service of one descriptor: what it shares, the share board, and the shares to
 * each platform. The settings are one for all services.
 */
public class SocializeController implements UMSocialService {

  static final String TAG = "SocializeController";
  /**
   * Created once per process; changes made through getConfig affect every controller.
   */
  private static final SocializeConfig config = new SocializeConfig();

  final SocializeEntity info;
  private final SocialApi api = new SocialApi();

  public SocializeController(String descriptor) {
    info = new SocializeEntity(descriptor);
  }

  public SocializeConfig getConfig() {
    return config;
  }

  public void setShareContent(String text) {
    info.shareContent = text;
  }

  public void setShareMedia(UMImage image) {
    info.shareMedia = image;
  }

  public void openShare(Activity activity) {
    new ShareBoard(activity, this).show();
  }

  /**
   * WeChat gets the configured web page through the WeChat app. The other platforms post the
   * share text with the platform's account, after a sign-in when there is none yet.
   */
  public void shareTo(final Activity activity, Platform platform, final ShareResultListener listener) {
    if (platform == Platform.WEIXIN || platform == Platform.WEIXIN_CIRCLE) {
      boolean sent = WeChat.sendWebPage(WeChatConfig.appId, WeChatConfig.contentUrl, WeChatConfig.title,
          WeChatConfig.text, platform == Platform.WEIXIN ? WeChat.FRIEND : WeChat.TIMELINE);
      // Only whether the WeChat call accepted the request is known, mapped to 200 or -102. The
      // entity's text and image are not sent on this path.
      listener.onComplete(platform, sent ? 200 : -102, info);
      return;
    }
    String uid = AccountStore.get(activity, platform);
    // A stored account skips sign-in entirely.
    if (uid != null) {
      post(activity, platform, uid, listener);
      return;
    }
    authorize(activity, platform, new AuthResultListener() {
      public void onResult(String uid, Platform platform) {
        // A null uid means sign-in gave no account, and it is reported as -102.
        if (uid != null) {
          post(activity, platform, uid, listener);
        } else {
          listener.onComplete(platform, -102, info);
        }
      }
    });
  }

  private void post(Context context, Platform platform, String uid, ShareResultListener listener) {
    // The text is read when posting, so one set after shareTo but before sign-in completes is the
    // one sent.
    new ShareToPlatformTask(this, listener, platform.toString(), uid, api, context,
        new UMShareMsg(info.shareContent)).execute();
  }

  /**
   * Signs in with the platform's own app. After a sign-in the activity comes back to the front.
   */
  public void authorize(Context context, Platform platform, AuthResultListener listener) {
    // The return intent targets the caller's own class; SINGLE_TOP reuses an instance already on
    // top instead of creating another.
    Intent back = new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // The cast requires the context to be an Activity; any other context throws
    // ClassCastException.
    config.getSsoHandler().authorize((Activity) context,
        new OauthCallbackListener(this, listener, context, back));
  }

  /** Failures are logged; the listeners tell the player. */
  static void handleFailure(SocializeController controller, Platform platform, int status) {
    // Only logs; nothing is shown to the user here.
    Log.d(TAG, "request failed: " + status + " " + platform);
  }
}
