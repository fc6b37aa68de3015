/*
 * Shows one friend's detail page. A static sender stores the friend's uin in an ActionData under
 * action 105 and opens page 202; when the page becomes visible, readArguments takes that uin back
 * out and removes it. With the uin set, the page binds the achievement and leaderboard holders,
 * queries the user state, and fills the name, title and portrait. That data comes from the cached
 * FriendSection or, when none is cached, from a user-info request whose callback was registered
 * when the view was built. The header title is the friend's note when one is set, otherwise the
 * nickname, and it is rechecked when the page is hidden with reason 204.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdAchievementPropertyHolder;
import com.nd.commplatform.widget.NdAppPropertyItem;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdLeaderboardPropertyHolder;

public class FriendDetailView extends NdFrameInnerContent
{
    /**
     * readArguments reads the uin back under the same action id 105 and key "uin", so both sides
     * must change together.
     */
    public static void sendUin(String uin)
    {
        final int actionId = 105;
        ActionData detailData = new ActionData(actionId);
        detailData.put("uin", uin);
        PageRouter.showPage(202, detailData);
    }

    public FriendDetailView(Context context)
    {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutRes.friendDetail, null);
    }

    @Override
    protected void initContent()
    {
        Context context = super.getContext();

        {
            headerVisible = true;
            backVisible = true;
            rightButtonVisible = true;

            rightButtonText = context.getString(StringRes.friendDetailAction);
            rightButtonListener = new AvatarClickListener2(this);
        }
    }

    @Override
    protected void onContentViewCreated(View contentView)
    {
        // Callbacks are registered before any view lookup, so refreshCallback already exists when
        // loadUserInfo later passes it to requestUserInfo.
        registerListeners();

        avatarView = (ImageView) findViewById(IdRes.friendAvatar);

        badgeView = (ImageView) findViewById(IdRes.friendBadge);
        badgeView.setVisibility(View.GONE);
        {
            nameView = (TextView) findViewById(IdRes.friendName);
            nameView.setTransformationMethod(SingleLineTransformationMethod
                    .getInstance());
            // The hint stays visible until bindUserInfo finds a non-blank signature to set as the
            // text.
            nameView.setHint(StringRes.detailHint);

            clearAvatarView = findViewById(IdRes.clearAvatar);

            profileView = findViewById(IdRes.friendProfile);
            profileView.setOnClickListener(new ProfileClickListener(
                    this));

            removeFriendButton = (Button) findViewById(IdRes.removeFriend);
            removeFriendButton
                    .setOnClickListener(new RemoveFriendClickListener(
                            this));
        }

        {
            extraView = findViewById(IdRes.friendExtra);

            clearAvatarView
                    .setOnClickListener(new ClearAvatarClickListener(this));
        }

        {
            achievementHolder = new NdAchievementPropertyHolder();
            achievementHolder
                    .bindItem((NdAppPropertyItem) findViewById(IdRes.achievementItem));

            leaderboardHolder = new NdLeaderboardPropertyHolder();
            leaderboardHolder
                    .bindItem((NdAppPropertyItem) findViewById(IdRes.leaderboardItem));

            sendMessageView = findViewById(IdRes.sendMessage);
            sendMessageView
                    .setOnClickListener(new SendMessageClickListener(this));
            // actionView and actionButton are looked up with the same id, so both fields refer to
            // the one Button that gets the dialog listener.
            actionView = findViewById(IdRes.friendAction);
            actionButton = (Button) findViewById(IdRes.friendAction);
            actionButton.setOnClickListener(new ShowDialogClickListener(this));

            openPageButton = (Button) findViewById(IdRes.openPage);
            openPageButton.setText(StringRes.openPage);
            openPageButton.setOnClickListener(new OpenPageClickListener(
                    this));
        }

    }

    /**
     * Shows the signature, makes the nickname the title, then asks for the portrait; callers may
     * override the title afterwards, as loadUserInfo does with a note. The portrait request uses
     * the uin field rather than anything in userInfo, so uin must already be set or loading is
     * skipped.
     */
    void bindUserInfo(NdUserInfo userInfo)
    {
        this.userInfo = userInfo;
        if (userInfo.getSignature() == null
                || userInfo.getSignature().trim().equals("".trim()))
        {
            // keep the hint
        }
        else
        {
            nameView.setText(userInfo.getSignature());
        }

        nickname = userInfo.getNickName();
        title = nickname;
        // Every change to title in this class is followed by finishOuterFrame.
        finishOuterFrame();

        portraitUrl = userInfo.getAvatarUrl();
        loadPortrait(uin, portraitUrl);
    }

    /**
     * Does nothing when uin is null; a null applyId becomes an empty string before the request.
     * The callback is added with addGlobalCallback before the request is started.
     */
    protected void loadPortrait(String uin, String applyId)
    {
        if (uin != null)
        {
            if (applyId == null)
            {
                applyId = "";
            }
            PlatformCore core = PlatformCore.getInstance();
            IconLoadCallback2 callback = new IconLoadCallback2(this);
            addGlobalCallback(callback);
            core.loadPortrait(uin, applyId, DateTimeUtil
                    .getIconSize(getContext()), super.getContext(),
                    callback);
        }
    }

    /**
     * When the page is shown, arguments are read first because loadProperties and loadCachedUser
     * both key on uin. When it is hidden with reason 204, the number NicknameEditorView.sendUin
     * opens as its page, the note may have changed, so the title is rechecked.
     */
    @Override
    protected void onContentChanged(boolean visible, int reason)
    {
        if (!visible)
        {
            if (204 == reason)
            {
                refreshNickname();
            }
        }
        else
        {
            readArguments();
            loadProperties();
            loadCachedUser();
        }

    }

    private void loadProperties()
    {
        achievementHolder.setItemKey(uin);
        achievementHolder.updateView(true);

        leaderboardHolder.setItemKey(uin);
        leaderboardHolder.updateView(true);

        BalanceCache.getInstance().queryUserState(getContext(),
                new ModuleSwitchCallback(this));
    }

    /**
     * Acts only when the cached note is non-null and differs from the current title. Example: the
     * title is "Ann" from an earlier note; if the note becomes "", the title reverts to the
     * nickname, and if it becomes "Annie", the title becomes "Annie".
     */
    private void refreshNickname()
    {
        FriendSection friendSection = PlatformCore.getInstance().getFriendSection(uin);

        if (friendSection != null)
        {
            String note = friendSection.getNote();
            if (note != null && !note.equals(title))
            {
                if (!note.equals(""))
                {
                    title = note;
                }
                else
                {
                    title = nickname;
                }

                finishOuterFrame();
            }
        }
    }

    private void loadCachedUser()
    {
        if (uin != null)
        {
            loadUserInfo();
        }
        else
        {
            // else, do nothing.
        }
    }

    private void registerListeners()
    {
        {
            actionCallback = new ActionResultCallback(this);
            addGlobalCallback(actionCallback);
        }

        {
            refreshCallback = new UserInfoRefreshCallback(this);
            addGlobalCallback(refreshCallback);
        }
    }

    /**
     * A cached friend is bound at once, and a non-blank note replaces the nickname as title. With
     * no cache, a loading state is shown and the info is requested with refreshCallback from
     * registerListeners.
     */
    private void loadUserInfo()
    {
        FriendSection friend = PlatformCore.getInstance().getFriendSection(uin);
        if (friend != null)
        {
            bindUserInfo(friend);
            if (friend.getNote() == null
                    || friend.getNote().trim().equals("".trim()))
            {
                // keep the nickname as title
            }
            else
            {
                title = friend.getNote();
                finishOuterFrame();
            }
        }
        else
        {
            updateLoading(true);
            PlatformCore.getInstance().requestUserInfo(uin,
                    5, getContext(),
                    refreshCallback);
        }
    }

    private void readArguments()
    {
        // The argument is consumed, so showing the page again without a new sendUin keeps the
        // previous uin.
        ActionData complexData = PageRouter.getListener(105);
        if (complexData != null)
        {
            uin = (String) complexData.get("uin");

            PageRouter.removeListener(105);
        }
    }

    /**
     * Set only by readArguments; while it is null, loadCachedUser and loadPortrait send no
     * requests.
     */
    String uin;
    String nickname;
    String portraitUrl;
    NdUserInfo userInfo;

    protected ImageView avatarView;
    private ImageView badgeView;

    protected TextView nameView;
    protected View clearAvatarView;
    protected View profileView;
    protected Button removeFriendButton;

    protected View extraView;
    protected NdAchievementPropertyHolder achievementHolder;
    protected NdLeaderboardPropertyHolder leaderboardHolder;

    protected View sendMessageView;
    protected View actionView;
    protected Button actionButton;
    protected Button openPageButton;

    private NdCallbackListener refreshCallback;
    NdCallbackListener actionCallback;

}
