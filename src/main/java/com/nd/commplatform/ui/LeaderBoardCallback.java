package com.nd.commplatform.ui;

import android.view.ViewGroup;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRankPageList;
import com.nd.commplatform.widget.NdListBlankView;

final class LeaderBoardCallback extends NdCallbackListener {
    final com.nd.commplatform.ui.LeaderBoardContent owner;

    LeaderBoardCallback(
            final com.nd.commplatform.ui.LeaderBoardContent leaderBoardContent) {
        super();
        owner = leaderBoardContent;
    }

    public void onRankPage(final int i, final NdRankPageList ndRankPageList) {
        // Rows come from fillUserRanks, and then page state is recorded for the same code.
        owner.listController.onLoaded(this, i,
                owner.fillUserRanks(ndRankPageList));
        owner.listController.setPage(i, ndRankPageList);

        // A load-failed message shows only when the list is not empty and the code is nonzero. The
        // empty view's first child must be an NdListBlankView.
        if (!(owner.listController.isEmpty())) {
            if (i != 0) {
                final ViewGroup emptyView = (ViewGroup) owner.listView.getEmptyView();
                final NdListBlankView toolBar = (NdListBlankView) emptyView.getChildAt(0);
                toolBar.showMessage(ResIds.StringRes.listLoadFailed);
            }
        }

        // The leaderboard id is set only from a successful, non-null page with a non-null id.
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
