/*
 * Shows the logged-in user's profile page, with a signature, a portrait, achievement and
 * leaderboard items and several action buttons. The first content change points both property
 * holders at the current user id, refreshes them and asks BalanceCache for module switch state
 * through ModuleSwitchCallback4. Every content change then refills the signature, title and
 * portrait from the user info cached in BalanceCache. It also rewrites the primary button with the
 * account count. Row and button clicks go to listeners that each receive this content.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdAchievementPropertyHolder;
import com.nd.commplatform.widget.NdAppPropertyItem;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdLeaderboardPropertyHolder;

public class UserProfileContent extends NdFrameInnerContent {
    protected View                        extraRow;
    protected Button                      extraButton;
    protected ImageView                   iconView;
    protected View                        profileRow;
    protected TextView                    infoText;
    protected NdAchievementPropertyHolder achievementHolder;
    protected NdLeaderboardPropertyHolder leaderboardHolder;
    protected TextView                    nickInput;
    protected ImageView                   avatarView;
    protected View                        avatarRow;
    protected View                        secondaryRow;
    protected Button                      secondaryButton;
    protected Button                      primaryButton;
    /**
     * Both fields are read from PlatformCore when the object is constructed, and nothing in this
     * class assigns them again.
     */
    String signature = PlatformCore.getInstance().getUserId();
    String nickName  = PlatformCore.getInstance().getLoginNickName();

    public UserProfileContent(Context context) {
        super(context);
    }

    public static void startFromHome() {
        PageRouter.showPage(101, null);
    }

    private void refreshPropertyHolders() {
        // Both holders are keyed by the same current user id and forced to redraw with
        // updateView(true).
        achievementHolder.setItemKey(PlatformCore.getInstance()
                .getUserId());
        achievementHolder.updateView(true);

        leaderboardHolder.setItemKey(PlatformCore.getInstance()
                .getUserId());
        leaderboardHolder.updateView(true);

        // The module switches load after the holder refreshes, and their result arrives through
        // the callback.
        BalanceCache.getInstance().queryUserState(getContext(),
                new ModuleSwitchCallback4(this));
    }

    private void fillUserFields() {

        // Nothing here fetches user info, so with no cached info the fields keep their previous
        // state.
        NdUserInfo userInfo = BalanceCache.getInstance().getUserInfo();

        if (userInfo != null) {

            // A signature that is null or only whitespace clears the text box rather than leaving
            // an older value.
            if (userInfo.getSignature() != null
                    && !userInfo.getSignature().trim()
                            .equals("".trim())) {

                nickInput.setText(userInfo.getSignature());
            } else {
                nickInput.setText("");
            }

            // The title changes only for a non-blank nickname; otherwise the login nickname set in
            // initContent stays. finishOuterFrame is called right after the late title change.
            if (userInfo.getNickName() != null
                    && !userInfo.getNickName().trim()
                            .equals("".trim())) {
                title = userInfo.getNickName();
                finishOuterFrame();
            }
            // The portrait loads on every load where the cached user info exists.
            this.updateUserInfo(userInfo.getUin(), userInfo.getCheckSum());
        }
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(Res.LayoutRes.user_profile, null);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        // This is only a first title, and fillUserFields replaces it with the cached nickname when
        // one is present.
        title = PlatformCore.getInstance()
            .getLoginNickName();
        rightButtonVisible = false;
        bottomBarVisible = true;

    }

    @Override
    protected void onContentViewCreated(View view) {
        avatarView = (ImageView) findViewById(Res.IdRes.avatar_view);

        nickInput = (TextView) findViewById(Res.IdRes.nick_input);
        nickInput.setHint(Res.StringRes.mood_hint);
        // Shows the signature on a single line.
        nickInput.setTransformationMethod(SingleLineTransformationMethod.getInstance());

        iconView = (ImageView) findViewById(Res.IdRes.icon_view);

        extraRow = findViewById(Res.IdRes.extra_row);
        // The extra row and the extra button start hidden, and nothing in this class shows them
        // again.
        extraRow.setVisibility(View.GONE);

        extraButton = (Button) findViewById(Res.IdRes.extra_button);
        extraButton.setVisibility(View.GONE);

        profileRow = findViewById(Res.IdRes.profile_row);
        profileRow.setOnClickListener(new ServiceClickListener(this));
        infoText = (TextView) findViewById(Res.IdRes.info_text);

        achievementHolder = new NdAchievementPropertyHolder();
        achievementHolder.bindItem((NdAppPropertyItem) findViewById(Res.IdRes.achievement_item));
        leaderboardHolder = new NdLeaderboardPropertyHolder();
        leaderboardHolder.bindItem((NdAppPropertyItem) findViewById(Res.IdRes.leaderboard_item));

        avatarRow = findViewById(Res.IdRes.avatar_row);
        avatarRow.setOnClickListener(new LinkClickListener(this));

        // secondaryRow and secondaryButton look up the same view id, so both fields refer to the
        // same view.
        secondaryRow = findViewById(Res.IdRes.secondary_button);

        secondaryButton = (Button) findViewById(Res.IdRes.secondary_button);
        secondaryButton.setOnClickListener(new ToolClickListener(this));

        primaryButton = (Button) findViewById(Res.IdRes.primary_button);
        primaryButton.setOnClickListener(new SwitchClickListener(this));
    }

    /**
     * Loads the portrait for a uin and checksum at the icon size that DateTimeUtil.getIconSize
     * gives for this context. The reply arrives through a globally registered AvatarCallback2.
     */
    protected void updateUserInfo(String userName, String desc) {

        // A null uin skips the load entirely. A null checksum is sent as an empty string.
        if (userName != null) {
            if (desc == null) {
                desc = "";
            }
            PlatformCore core = PlatformCore.getInstance();
            AvatarCallback2 l = new AvatarCallback2(this);
            addGlobalCallback(l);

            core.loadPortrait(userName, desc, DateTimeUtil.getIconSize(getContext()),
                    super.getContext(), l);
        }
    }

    @Override
    protected void onContentChanged(boolean firstLoad, int reason) {
        if (firstLoad) {
            refreshPropertyHolders();
        }
        // This runs on every content change, not just the first, so each change refills the fields
        // and requests the portrait again.
        fillUserFields();
        // The account count is turned into a string before it is formatted into
        // account_count_format.
        primaryButton.setText(getContext().getString(
                Res.StringRes.account_count_format,
                String.valueOf(PlatformCore.getInstance()
                        .getAccountCount())));
    }

}
