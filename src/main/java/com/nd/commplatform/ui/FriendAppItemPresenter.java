/*
 * Fills a friend-app list row. bind sets the app name, a rating capped at 5 and the rank text,
 * then starts an app-icon fetch through PlatformCore; clear shows a placeholder and hides the
 * rating and detail. Both first cancel any pending icon listener, so a late result for a previous
 * item cannot land on a reused row. Both also tint the row background by its position.
 */
package com.nd.commplatform.ui;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFriendAppInfo;
import com.nd.commplatform.widget.NdAppListItem;

public class FriendAppItemPresenter extends ItemHolder  {
    NdFriendAppInfo appInfo;

    private NdCallbackListener loadListener;

    NdAppListItem itemView;

    public FriendAppItemPresenter(NdAppListItem itemView) {
        this.itemView = itemView;
    }

    /**
     * Even positions get the even background and odd ones the odd background; for example,
     * position 3 gives 3 % 2 = 1, so it is odd.
     */
    private static void setRowBackground(int position, NdAppListItem view) {
        if (position % 2 == 0) {
            view.setBackgroundResource(DrawableRes.nd_list_item_bg_even);
        }
        else {
            view.setBackgroundResource(DrawableRes.nd_list_item_bg_odd);
        }
    }

    private void loadIcon(String appId, String applicationIconUrl) {
        // A null icon url is passed on as an empty string; the app id is passed as is.
        String iconName = applicationIconUrl;
        if (iconName == null) {
            iconName = "";
        }

        final PlatformCore platform = PlatformCore.getInstance();
        loadListener = new FriendAppIconListener(this);
        platform.loadAppIcon(appId, iconName, 1, itemView.getContext(), loadListener);
    }

    private void resetIcon() {
        itemView.icon.setImageResource(DrawableRes.nd_default_app_icon);
    }

    private void cancelLoad() {
        if (loadListener != null) {
            loadListener.cancel();
            loadListener = null;
        }
        // Dropping appInfo as well means that after clear the presenter holds no item.
        appInfo = null;
    }

    private void loadCurrentIcon() {
        int position = getPosition();
        setRowBackground(position, itemView);
    }

    public void clear() {
        cancelLoad();
        resetIcon();
        loadCurrentIcon();

        itemView.title.setText(StringRes.nd_item_placeholder);
        itemView.ratingBar.setVisibility(View.INVISIBLE);
        itemView.detail.setVisibility(View.INVISIBLE);
    }


    /**
     * The old load is cancelled before the new data is set. appInfo and its getBaseAppInfo() must
     * not be null.
     */
    public void bind(NdFriendAppInfo app) {
        cancelLoad();
        resetIcon();
        loadCurrentIcon();
        appInfo = app;
        itemView.title.setText(appInfo.getBaseAppInfo().getAppName());
        itemView.ratingBar.setVisibility(View.VISIBLE);
        itemView.detail.setVisibility(View.VISIBLE);
        int score = appInfo.getScore();
        // Scores above 5 are clamped so the bar shows at most 5; for example, 7 becomes 5. Lower
        // values, including negatives, pass unchanged.
        if (score > 5)score = 5;
        itemView.ratingBar.setRating(score);
        String rankStr = appInfo.getRankText();
        if (rankStr == null) {
            rankStr = "";
        }
        itemView.detail.setText(rankStr);

        loadIcon(appInfo.getBaseAppInfo().getAppId(), appInfo.getBaseAppInfo().getIconUrl());
    }

}
