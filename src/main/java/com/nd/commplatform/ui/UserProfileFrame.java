/*
 * Shows one user's profile on top of UserProfileContent. openProfile stores a uin under action key
 * 3006 and asks PageRouter for page 3009. When the frame is shown, restoreUin reads and removes
 * that uin. If a uin is present, the achievement and leaderboard holders are keyed to it, a user
 * state query goes to BalanceCache, and a user info request is sent with a UserInfoCallback3.
 * refreshNickname and updateViews read userInfo, so it must be set before either of them is
 * called.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.entry.NdUserInfo;

/**
 * 用户个人信息
 */
public class UserProfileFrame extends UserProfileContent {
    
    NdUserInfo userInfo;
    private View headerView;
    String uin;
    /**
     * Holds the nickname from the last updateViews call so that initContent can reuse it as the
     * title. It is null until then.
     */
    private String titleText;
    
    public UserProfileFrame(Context context) {
        super(context);
    }
    
    public static void openProfile(String uin) {
        ActionData args = new ActionData(3006);
        args.put("Uin", uin);
        PageRouter.showPage(3009, args);
    }
    
    private void refreshPropertyHolders() {
        // Without a uin nothing is refreshed and no request is sent.
        if (null == uin) {
            return;
        }
        fillUserFields();
        requestUserInfo();
    }
    
    private void fillUserFields() {
        // Both holders get the uin as their key before updateView(true) is called on them.
        achievementHolder.setItemKey(uin);
        achievementHolder.updateView(true);
        leaderboardHolder.setItemKey(uin);
        leaderboardHolder.updateView(true);
        
        BalanceCache cache = BalanceCache.getInstance();
        cache.queryUserState(getContext(), new ModuleSwitchCallback2(this));
    }
    
    private void restoreUin() {
        ActionData args = PageRouter.getListener(3006);
        if (null != args) {
            uin = (String) args.get("Uin");
        }
        // The listener is removed even when no arguments were found. A later showing without new
        // arguments keeps the previous uin.
        PageRouter.removeListener(3006);
    }
    
    final void refreshNickname() {
        infoText.setText(userInfo.getNickName());
    }

    /**
     * Shows the user's mood and puts the nickname in the title bar.
     */
    final void updateViews() {
        nickInput.setText(userInfo.getSignature());
        titleText = userInfo.getNickName();
        // The nickname is also kept in titleText so later initContent calls reuse it, and the
        // title is set before finishOuterFrame is called.
        title = titleText;
        finishOuterFrame();
    }
    
    private void requestUserInfo() {
        
        PlatformCore core = PlatformCore.getInstance();

        UserInfoCallback3 callback = new UserInfoCallback3(this);
        addGlobalCallback(callback);

        // The loading state is switched on before the request is sent.
        updateLoading(true);
        core.requestUserInfo(uin, 5, getContext(), callback);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        
        return inflater.inflate(LayoutRes.user_profile, null);
    }
    
    @Override
    protected void onContentViewCreated(View view) {
        // super runs first, and only then are the inherited rows and buttons hidden or given new
        // listeners.
        super.onContentViewCreated(view);
        headerView = findViewById(IdRes.profile_header);
        headerView.setOnClickListener(new ShowDetailClickListener(this));
        avatarRow.setVisibility(View.GONE);
        primaryButton.setVisibility(View.GONE);
        extraRow.setOnClickListener(null);
        extraButton.setVisibility(View.VISIBLE);
        
        iconView.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        
        profileRow.setOnClickListener(new ShowProfileClickListener(this));
        extraButton.setOnClickListener(new ShowChatClickListener(this));
        infoText.setHint(StringRes.profile_name_hint);
        nickInput.setHint(StringRes.profile_name_hint);
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        // On a first showing this title is null, because updateViews has not yet stored a
        // nickname.
        title = titleText;
        rightButtonVisible = true;
        rightButtonText = getContext().getString(StringRes.profile_action_button);
        rightButtonListener = new ShowInfoClickListener(this);
        bottomBarVisible = true;
        scrollable = true;
    }

    @Override
    protected void onContentChanged(boolean shown, int position) {
        if (shown) {
            restoreUin();
            refreshPropertyHolders();
        }
    }
}
