/*
 * Fills a leaderboard row. bind sets the rank name, shows the default achievement image and
 * requests the leaderboard icon through PlatformCore; clear empties the title and restores the
 * default. Any pending icon listener is cancelled first, so a reused row does not receive the old
 * rank's icon.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRankInfo;
import com.nd.commplatform.widget.NdCategoryPlusImageItem;

public class RankItemPresenter extends ItemHolder {
    NdRankInfo rank;

    private NdCallbackListener loadListener;

    NdCategoryPlusImageItem item;

    public RankItemPresenter(NdCategoryPlusImageItem item) {
        this.item = item;
    }

    private void cancelLoad() {
        if (loadListener != null) {
            loadListener.cancel();
            loadListener = null;
        }
    }

    private void loadIcon() {
        // The leaderboard id is the fetch key. With a null id nothing is fetched and the default
        // stays; a null icon url becomes an empty string.
        String appId = rank.getLeaderboardId();
        String applicationIconUrl = rank.getIconUrl();
        String appname = appId;
        String pictname = applicationIconUrl;

        if (appname != null) {
            if (pictname == null)
                pictname = "";

            final PlatformCore platform = PlatformCore.getInstance();
            loadListener = new RankIconListener(this);
            platform.loadLeaderboardIcon(appname, pictname, 1, item.getContext(), loadListener);
        }
    }

    public void clear() {
        cancelLoad();
        rank = null;
        item.title.setText("");
        resetIcon();
    }

    public void bind(NdRankInfo rank) {
        cancelLoad();
        this.rank = rank;
        item.title.setText(this.rank.getRankName());

        resetIcon();
        loadIcon();
    }

    protected void resetIcon() {
        item.icon.setImageResource(DrawableRes.nd_default_achieve_icon);
    }
}
