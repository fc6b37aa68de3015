/*
 * Fills an invite-friend row from whatever item the BoolStateSource is given: a name, a subtitle,
 * an invite marker and a portrait fetched through PlatformCore. The state source decides what the
 * marker shows, and applyIfChecked lets the caller apply the row's change and refresh the marker.
 * Each bind or reset first cancels the previous portrait listener, so a late result cannot
 * overwrite a reused row.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdInviteFriendListItem;

public class InviteFriendPresenter extends ItemHolder  {
    private NdCallbackListener loadListener;

    NdInviteFriendListItem item;

    BoolStateSource state;

    public InviteFriendPresenter(NdInviteFriendListItem item, BoolStateSource state) {
        this.item = item;
        this.state = state;
    }

    /**
     * When showInvite is false, the text reads as invited with no background. Otherwise the text
     * is empty, and the selected background appears only if enableInvite is true.
     */
    private void setButton(boolean showInvite, boolean enableInvite) {
        item.timeView.setVisibility(View.VISIBLE);
        if (!showInvite) {
            item.timeView.setBackgroundDrawable(null);
            item.timeView.setText(StringRes.nd_invited);
        } else {
            item.timeView.setText("");
            if (enableInvite)
                item.timeView.setBackgroundResource(DrawableRes.nd_invite_selected);
            else
                item.timeView.setBackgroundDrawable(null);
        }
    }

    private void cancelLoad() {
        if (loadListener != null) {
            loadListener.cancel();
            loadListener = null;
        }
    }

    public void bind(Object m) {
        cancelLoad();
        state.setData(m);

        item.nameView.setText(state.getTitle());
        item.subtitleView.setText(state.getSubtitle());
        setButton(state.isCheckedState(), state.isSelectableState());

        loadIcon(state.getIconUrl(), state.getIconLocalPath());
    }

    protected void loadIcon(String applicationIconUrl, String currentPictIconUrl) {
        resetIcon();

        String appname = applicationIconUrl;
        String pictname = currentPictIconUrl;

        if (appname != null) {
            if (pictname == null)
                pictname = "";

            final PlatformCore platform = PlatformCore.getInstance();
            loadListener = new InviteIconListener(this);
            platform.loadPortrait(appname, pictname, DateTimeUtil.getIconSize(item.getContext()), item.getContext(), loadListener);
        }
    }

    /**
     * Returns false and does nothing while the row is not checked. An empty row counts as checked,
     * but applyIfAllowed then skips the change.
     */
    public boolean applyIfChecked() {
        if (!state.isCheckedState())
            return false;
        state.applyIfAllowed();
        setButton(true, state.isSelectableState());
        return true;
    }

    public void reset() {
        cancelLoad();
        state.setData(null);
        item.nameView.setText(StringRes.nd_item_placeholder);
        item.subtitleView.setText("");
        item.timeView.setVisibility(View.GONE);
        resetIcon();
    }

    protected void resetIcon() {
        item.avatarView.setImageResource(DrawableRes.nd_default_portrait);
    }
}
