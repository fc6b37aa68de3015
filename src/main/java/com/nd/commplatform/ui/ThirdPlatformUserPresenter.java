/*
 * Fills a third-party friend row from a ThirdPlatformUserInfo. The name line shows the user's
 * secondary text, the avatar loads through ImageUrlLoader using the primary text as its url, and
 * an invite button appears when canInvite is false. Clicking that button passes the bound user to
 * the UserSelectListener, if one is set.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.entry.ThirdPlatformUserInfo;
import com.nd.commplatform.widget.NdInviteFriendListItem;

public class ThirdPlatformUserPresenter extends ItemHolder implements View.OnClickListener {
    private NdInviteFriendListItem item;
    private InviteFriendState state = new InviteFriendState();
    private ImageUrlLoader iconLoader;
    private UserSelectListener listener;

    public ThirdPlatformUserPresenter(NdInviteFriendListItem item) {
        this.item = item;
        iconLoader = new ImageUrlLoader(this.item.avatarView);
    }

    private void setInviteButton(boolean showInvite) {
        item.timeView.setVisibility(View.VISIBLE);
        if (showInvite) {
            item.timeView.setBackgroundResource(DrawableRes.nd_invite_button_bg);
            item.timeView.setText(StringRes.nd_invite);
            item.timeView.setOnClickListener(this);
        } else {
            item.timeView.setBackgroundDrawable(null);
            item.timeView.setText(StringRes.nd_invited);
            item.timeView.setOnClickListener(null);
        }
    }

    public void reset() {
        state.setUserInfo(null);
        item.nameView.setText(StringRes.nd_item_placeholder);
        item.timeView.setVisibility(View.GONE);
        iconLoader.reset();
    }

    public void setListener(UserSelectListener listener) {
        this.listener = listener;
    }

    public void bind(ThirdPlatformUserInfo user) {

        state.setUserInfo(user);

        item.nameView.setText(state.getSecondaryText());

        // When canInvite is true, the row reads as invited and its click handler is removed.
        setInviteButton(!state.canInvite());

        iconLoader.load(state.getPrimaryText());
    }

    @Override
    public void onClick(View v) {
        // The click is ignored when no listener is set or the row has been reset.
        if (listener == null)
            return;
        ThirdPlatformUserInfo info = state.getUserInfo();
        if (info == null)
            return;
        listener.onSelected(info);
    }
}
