package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdUserRankInfo;
import com.nd.commplatform.widget.NdLeaderBoardListItem;

/**
 * A leaderboard row: the rank, the player and the score.
 */
class LeaderBoardItemHolder extends ItemHolder {
	final NdLeaderBoardListItem view;
	private final RankUserItem user = new RankUserItem(this);

	LeaderBoardItemHolder(NdLeaderBoardListItem view) {
		this.view = view;
	}

	void bind(NdUserRankInfo info) {
		user.setData(info);
		view.rankView.setText(info.getRank());
		view.nameView.setText(user.getDisplayName());
		view.scoreView.setText(user.getSubtitle());
	}

	void clear() {
		user.setData(null);
		view.rankView.setText("");
		view.nameView.setText("");
		view.scoreView.setText("");
	}
}
