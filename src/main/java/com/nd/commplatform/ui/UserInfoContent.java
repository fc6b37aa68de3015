/*
 * User centre page showing the account id, nickname, avatar, achievement and leaderboard
 * summaries, plus a set of rows and buttons, each wired to its own click listener.
 * onContentViewCreated finds the views, inflates both orientation card stubs, builds property
 * holders keyed to the current user id, and last calls bindCallbacks. bindCallbacks creates the
 * avatar, user-info and banner-icon listeners that later requests deliver to. Each
 * onContentChanged re-keys the holders and refreshes the user info from cache or the network. When
 * the page is shown, it also loads the app icon and queries the user state. These refreshes pass
 * the stored callbacks, so view creation must come first.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdAchievementPropertyHolder;
import com.nd.commplatform.widget.NdAppPropertyItem;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdLeaderboardPropertyHolder;

public class UserInfoContent extends NdFrameInnerContent {
  TextView balanceText;
  private Button rechargeButton;

  ImageView avatarView;
  TextView nickNameSecondView;

  /**
   * Both cards are inflated from stubs; only the one matching the current orientation is visible.
   */
  private View landscapeCard, portraitCard;

  private Button editButtonTop;

  ImageView levelIcon;

  TextView nameText;
  ImageView sexIcon;
  private View editButton, bindPhoneButton;

  NdAchievementPropertyHolder achievementHolder;
  NdLeaderboardPropertyHolder leaderboardHolder;

  private View modifyNicknameRow, feedbackSubmitRow, closeRowAlt;
  private View profileRow;
  private View copyAccountRow, helpRow, closeRow, modifyPasswordRow, feedbackRow, copyUserIdRow;

  /**
   * Cached copy taken from BalanceCache on each refresh; it stays null until user info is
   * available.
   */
  NdUserInfo userInfo;
  NdCallbackListener infoCallback;
  private NdCallbackListener userCallback;
  private NdCallbackListener balanceCallback;

  public UserInfoContent(Context context) {
    super(context);
  }

  /**
   * The guest-account variant: it uses its own message, a logout button and a cancel button.
   */
  private void showLoginPrompt() {
    AlertDialog.Builder build = new AlertDialog.Builder(getContext());
    build.setTitle(getContext().getResources().getString(StringRes.logout_title));
    build.setMessage(getContext().getResources().getString(StringRes.guest_logout_message));
    build.setPositiveButton(getContext().getResources().getString(StringRes.logout),
        new LogoutDialogListener(this));
    build.setNegativeButton(getContext().getResources().getString(StringRes.cancel),
        new EmptyDialogListener2(this));
    build.show().setCanceledOnTouchOutside(false);
  }

  /**
   * Guests get showLoginPrompt; other users get a confirmation whose confirm button runs
   * LogoutConfirmListener. Neither dialog closes on an outside touch.
   */
  final void ensureLoggedIn() {
    if (PlatformCore.getInstance().isGuestLogin()) {
      showLoginPrompt();
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setTitle(getContext().getResources().getString(StringRes.logout_title));
      builder.setMessage(getContext().getResources().getString(StringRes.logout_message));
      builder.setPositiveButton(getContext().getResources().getString(StringRes.confirm),
          new LogoutConfirmListener(this));
      builder.setNegativeButton(getContext().getResources().getString(StringRes.cancel),
          new EmptyDialogListener(this));
      builder.show().setCanceledOnTouchOutside(false);
    }
  }

  /**
   * When disabled, the button's top icon is replaced by a grayscale copy; when enabled, the
   * original is reloaded. It does nothing before the view exists, when editButton is still null.
   */
  void setEditEnabled(boolean isEnbale) {
    Button edit = (Button) editButton;
    if (edit != null) {
      if (!isEnbale) {
        edit.setCompoundDrawablesWithIntrinsicBounds(
            null,
            GrayscaleUtil.toGrayscale(edit.getResources().getDrawable(DrawableRes.account_detail_icon)),
            null, null);
        edit.setEnabled(false);
      } else {
        edit.setCompoundDrawablesWithIntrinsicBounds(null,
            edit.getResources().getDrawable(DrawableRes.account_detail_icon), null, null);
        edit.setEnabled(true);
      }
    }
  }

  /**
   * Same pattern as setEditEnabled, applied to the account-info button and its icon.
   */
  void setRechargeEnabled(boolean isEnbale) {
    Button recharge = (Button) bindPhoneButton;
    if (recharge != null) {
      if (!isEnbale) {
        recharge.setCompoundDrawablesWithIntrinsicBounds(
            null,
            GrayscaleUtil.toGrayscale(recharge.getResources().getDrawable(DrawableRes.account_info_icon)),
            null, null);
        recharge.setEnabled(false);
      } else {
        recharge.setCompoundDrawablesWithIntrinsicBounds(null,
            recharge.getResources().getDrawable(DrawableRes.account_info_icon), null, null);
        recharge.setEnabled(true);
      }
    }
  }

  private void refreshBalance(boolean isFirstShow) {
    // The app icon is requested only when the page is shown, using the app id as a string, and the
    // result goes to balanceCallback.
    if (isFirstShow) {
      PlatformCore instance = PlatformCore.getInstance();
      final Context context = super.getContext();
      String appId = String.valueOf(instance.getAppId());
      instance.loadAppIcon(appId, null, 1, context, balanceCallback);
    }
  }

  private void refreshUserInfo() {
    userInfo = BalanceCache.getInstance().getUserInfo();
    // With no cached info, loading is shown and the query result goes to userCallback; the labels
    // are not touched on this path.
    if (userInfo == null) {
      updateLoading(true);
      BalanceCache.getInstance().queryUserInfo(userCallback, getContext());
    } else {
      PlatformCore instance = PlatformCore.getInstance();
      final Context context = super.getContext();
      // Despite its name, balanceText shows the user id.
      balanceText.setText(instance.getUserId());
      // A null or whitespace-only nickname clears both name labels, so their hints show.
      if (userInfo.getNickName() == null || userInfo.getNickName().trim().equals("".trim())) {
        nameText.setText("");
        nickNameSecondView.setText("");
      } else {
        nameText.setText(userInfo.getNickName());
        nickNameSecondView.setText(userInfo.getNickName());
      }

      // The portrait request uses the user's uin, checksum and an icon size from DateTimeUtil, and
      // the result is delivered to infoCallback.
      instance.loadPortrait(userInfo.getUin(), userInfo.getCheckSum(), DateTimeUtil.getIconSize(context), context,
          infoCallback);

    }
  }

  private void requestUserInfo() {
    // This listener is created per call and, unlike the ones in bindCallbacks, is not registered
    // through addGlobalCallback.
    NdCallbackListener listener = new ModuleSwitchCallback3(this);
    final Context context = super.getContext();
    BalanceCache cache = BalanceCache.getInstance();
    cache.queryUserState(context, listener);
  }

  /**
   * Each listener is kept in a field so the refresh methods can pass it to later requests, and is
   * also registered as a global callback.
   */
  private void bindCallbacks() {
    NdCallbackListener callback = new AvatarIconListener(this);
    infoCallback = callback;
    addGlobalCallback(callback);
    NdCallbackListener listener = new UserInfoListener(this);
    userCallback = listener;
    addGlobalCallback(listener);
    balanceCallback = new BannerIconListener(this);
    addGlobalCallback(balanceCallback);
  }

  @Override
  protected View createView(LayoutInflater inflater) {
    return inflater.inflate(LayoutRes.user_center, null);
  }

  @Override
  protected void onContentChanged(boolean isPageShow, int controler) {
    // The holders exist only after onContentViewCreated; re-keying on every change keeps them tied
    // to the current user id.
    if (achievementHolder != null)
      achievementHolder.setItemKey(PlatformCore.getInstance().getUserId());
    if (leaderboardHolder != null)
      leaderboardHolder.setItemKey(PlatformCore.getInstance().getUserId());
    refreshUserInfo();
    refreshBalance(isPageShow);
    if (isPageShow) {
      requestUserInfo();
    }
  }

  @Override
  protected void initContent() {
    // The back button is hidden on this page.
    backVisible = false;
    title = getContext().getString(StringRes.user_center_title);
    rightButtonVisible = false;
    headerVisible = true;
    bottomBarVisible = true;
  }

  @Override
  public NdFrameInnerContent setTabIndex(int state) {
    // Visibility is re-applied each time the tab index is set, with the same orientation rule used
    // at view creation.
    if (!PageRouter.isPortrait()) {
      landscapeCard.setVisibility(View.VISIBLE);
      portraitCard.setVisibility(View.GONE);
    } else {
      landscapeCard.setVisibility(View.GONE);
      portraitCard.setVisibility(View.VISIBLE);
    }

    return super.setTabIndex(state);
  }

  @Override
  protected void onContentViewCreated(View view) {
    editButtonTop = (Button) findViewById(IdRes.user_edit_button);
    editButtonTop.setText(StringRes.edit);
    // The top edit button and the profile row get separate instances of the same listener type.
    editButtonTop.setOnClickListener(new ClearCacheClickListener(this));

    balanceText = (TextView) findViewById(IdRes.user_account_text);
    PlatformCore instance = PlatformCore.getInstance();
    balanceText.setText(instance.getUserId());
    rechargeButton = (Button) findViewById(IdRes.user_recharge_button);
    // INVISIBLE hides the recharge button but keeps its space in the layout.
    rechargeButton.setVisibility(View.INVISIBLE);

    // A ViewStub can be inflated only once, because it removes itself from its parent, so this
    // setup relies on view creation running once per page.
    landscapeCard = ((ViewStub) findViewById(IdRes.user_card_landscape)).inflate();
    portraitCard = ((ViewStub) findViewById(IdRes.user_card_portrait)).inflate();
    if (!PageRouter.isPortrait()) {
      landscapeCard.setVisibility(View.VISIBLE);
      portraitCard.setVisibility(View.GONE);
    } else {
      landscapeCard.setVisibility(View.GONE);
      portraitCard.setVisibility(View.VISIBLE);
    }

    avatarView = (ImageView) findViewById(IdRes.user_avatar);
    this.nickNameSecondView = (TextView) findViewById(IdRes.user_nickname_alt);
    nickNameSecondView.setHint(StringRes.nickname_empty_hint);
    nickNameSecondView.setTransformationMethod(SingleLineTransformationMethod.getInstance());

    profileRow = findViewById(IdRes.user_profile);
    profileRow.setOnClickListener(new ClearCacheClickListener(this));

    bindPhoneButton = findViewById(IdRes.user_account_info);
    bindPhoneButton.setOnClickListener(new AccountInfoClickListener(this));

    editButton = findViewById(IdRes.user_account_detail);
    editButton.setOnClickListener(new AccountDetailClickListener(this));

    copyAccountRow = findViewById(IdRes.user_copy_account);
    copyAccountRow.setOnClickListener(new CopyAccountClickListener(this));

    modifyPasswordRow = findViewById(IdRes.user_modify_password);
    modifyPasswordRow.setOnClickListener(new ModifyPasswordClickListener(this));

    feedbackRow = findViewById(IdRes.user_feedback);
    feedbackRow.setOnClickListener(new FeedbackClickListener(this));

    closeRow = findViewById(IdRes.user_close);
    closeRow.setOnClickListener(new CloseDialogClickListener(this));

    levelIcon = (ImageView) findViewById(IdRes.user_level_icon);

    nameText = (TextView) findViewById(IdRes.user_nickname);
    nameText.setHint(StringRes.nickname_empty_hint);
    nameText.setTransformationMethod(SingleLineTransformationMethod.getInstance());

    sexIcon = (ImageView) findViewById(IdRes.user_sex_icon);
    sexIcon.setOnClickListener(new BindAccountClickListener(this));

    helpRow = findViewById(IdRes.user_help);
    helpRow.setOnClickListener(new ShowHelpClickListener(this));

    achievementHolder = new NdAchievementPropertyHolder();
    achievementHolder.bindItem((NdAppPropertyItem) findViewById(IdRes.user_achievement));
    achievementHolder.setItemKey(PlatformCore.getInstance().getUserId());
    // Both holders are bound, keyed and refreshed at creation; later user switches only re-key
    // them in onContentChanged.
    achievementHolder.updateView(true);

    leaderboardHolder = new NdLeaderboardPropertyHolder();
    leaderboardHolder.bindItem((NdAppPropertyItem) findViewById(IdRes.user_leaderboard));
    leaderboardHolder.setItemKey(PlatformCore.getInstance().getUserId());
    leaderboardHolder.updateView(true);

    copyUserIdRow = findViewById(IdRes.user_copy_id);
    copyUserIdRow.setOnClickListener(new CopyUserIdClickListener(this));

    modifyNicknameRow = findViewById(IdRes.user_modify_nickname);
    modifyNicknameRow.setOnClickListener(new ModifyNicknameClickListener(this));

    feedbackSubmitRow = findViewById(IdRes.user_feedback_submit);
    feedbackSubmitRow.setOnClickListener(new FeedbackSubmitClickListener(this));

    closeRowAlt = findViewById(IdRes.user_close_alt);
    closeRowAlt.setOnClickListener(new CloseDialogClickListener2(this));

    // Runs last so the callback fields are set before any onContentChanged refresh passes them to
    // PlatformCore or BalanceCache.
    bindCallbacks();
  }

}
