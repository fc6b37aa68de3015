/*
 * Handles a leaderboard page: the page converted by the owner's fillUserRanks goes to the list
 * controller, the raw page is stored through setPage, an empty list with a nonzero code shows a
 * load-failed message, and on success the page's leaderboard id goes to the header helper.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRankPageList;

final class LeaderBoardCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.LeaderBoardContent owner;

    LeaderBoardCallback(
            final com.nd.commplatform.ui.LeaderBoardContent leaderBoardContent) {
        super();
        owner = leaderBoardContent;
    }

    public void onRankPage(final int i, final NdRankPageList ndRankPageList) {
        owner.listController.onLoaded(this, i,
                owner.fillUserRanks(ndRankPageList));
        owner.listController.setPage(i, ndRankPageList);

        // A load-failed message shows only when the list is empty and the code is nonzero.
        if (owner.listController.isEmpty()) {
            if (i != 0) {
                owner.blankView.showMessage(ResIds.StringRes.listLoadFailed);
            }
        }

        // A null page or null id keeps the header's current id; e.g. code 0 with id "x" calls
        // setLeaderboardId("x").
        if (ndRankPageList != null) {
            if (i == 0) {
                final String leaderboardId = ndRankPageList.getLeaderboardId();
                if (leaderboardId != null) {
                    owner.headerHelper.setLeaderboardId(leaderboardId);
                }
            }
        }
    }

    @Override
    public void onResult(final int i, final Object o) {
        onRankPage(i, (NdRankPageList) o);
    }
}
