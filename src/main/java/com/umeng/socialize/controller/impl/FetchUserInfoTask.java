/*
 * Fetches the current user's info through SocialApi and, when the controller's config enables
 * user-center sync, mirrors the returned accounts into local storage before the listener sees the
 * result. doInBackground catches a SocializeException from the fetch, logs it and returns null,
 * which onPostExecute reports to the optional UserInfoListener as status -102. Sync errors are
 * only logged as warnings, without discarding the fetched info. syncUserData reconciles
 * AccountStore with the server's account list and updates DefaultPlatformStore from the current
 * account.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.Platform;
import com.umeng.socialize.bean.SnsAccount;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.listener.UserInfoListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.net.UserInfoResponse;
import com.umeng.socialize.storage.AccountStore;
import com.umeng.socialize.storage.DefaultPlatformStore;

import java.util.List;
import java.util.Map;
import java.util.Set;

class FetchUserInfoTask extends
    SocializeTask<Void, Void, UserInfoResponse> {

  final SocializeController controller;

  private final UserInfoListener listener;
  private final SocialApi api;
  private final Context context;

  FetchUserInfoTask(SocializeController controller,
      UserInfoListener listener,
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
  protected void onPostExecute(UserInfoResponse result) {
    super.onPostExecute(result);
    if (listener != null) {
      if (result != null) {
        listener.onComplete(result.status, result.user);
      } else {
        listener.onComplete(-102, null);
      }
    }
  }

  @Override
  protected UserInfoResponse doInBackground() {
    UserInfoResponse info = null;
    try {
      info = api.fetchUserInfo(context);
      if (null != info) {
        // Sync failures are caught separately so that a successful fetch is still returned to the
        // listener.
        try {
          if (null != info.user && controller.getConfig().isSyncUserCenter()) {
            syncUserData(context, info.user);
          }
        } catch (Exception e) {
          Log.w(SocializeController.TAG,
              "Sync user center failed..",
              e);
        }
      }
    } catch (SocializeException e) {
      Log.e(SocializeController.TAG, e.toString());
    }

    return info;
  }

  /**
   * Saves each returned account that has a non-empty uid and whose platform is not yet stored,
   * then removes stored platforms the server no longer lists. A uid already saved for a platform
   * is not overwritten.
   */
  private void syncUserData(Context context, SocializeUser user) {
    if (user.accounts != null) {
      // Snapshot of the locally saved platforms. Every platform matched in the server list is
      // removed from it, so whatever remains after the loop is stale.
      Map<Platform, String> userCenterMap = AccountStore
          .getAll(context);
      for (SnsAccount snsAccount : (List<SnsAccount>) user.accounts) {
        // Each account has its own try block, so an exception from one entry does not stop the
        // remaining accounts from syncing.
        try {
          if (!TextUtils.isEmpty(snsAccount
              .getUid())) {
            Platform platform = Platform
                .fromName(snsAccount.getPlatformName());
            if (null != platform
                && !AccountStore
                .contains(context, platform)) {
              AccountStore
                  .save(
                      context,
                      platform,
                      snsAccount
                          .getUid());
            }

            if (null != platform
                && userCenterMap
                .containsKey(platform)) {
              userCenterMap
                  .remove(platform);
            }
          }
        } catch (Exception e) {
          Log.w(SocializeController.TAG,
              "Sync user center failed..",
              e);
        }
      }

      // Example: saved platforms A and B, server lists only A; B stays in the map and is removed
      // from AccountStore.
      if (userCenterMap.size() > 0) {
        Set<Platform> set = userCenterMap
            .keySet();

        for (Platform user_center_medium : set) {
          AccountStore.remove(context,
              user_center_medium);
        }
      }
    }

    if (user.currentAccount != null) {
      Platform usercenter_medium = Platform.fromName(user.currentAccount
          .getPlatformName());
      // The default is rewritten when none is stored yet, or when the server's platform resolves
      // and differs from the stored one.
      boolean tag = false;
      if (DefaultPlatformStore.contains(context)) {
        Platform old_usercenter_medium = DefaultPlatformStore
            .get(context);
        if (null == usercenter_medium
            || usercenter_medium == old_usercenter_medium) {
          tag = false;
        } else {
          tag = true;
        }
      } else {
        tag = true;
      }

      if (tag) {
        DefaultPlatformStore.save(context,
            usercenter_medium.toString());
      }
    }
  }

}
