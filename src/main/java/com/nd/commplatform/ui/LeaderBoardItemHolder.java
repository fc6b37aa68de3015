/*
 * Presents one leaderboard row. bind copies an NdUserRankInfo into the row's texts through a
 * RankUserItem and starts loading the player's portrait. clear cancels that load and blanks the
 * row, so a reused row shows nothing from its previous player.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserRankInfo;
import com.nd.commplatform.widget.NdLeaderBoardListItem;

/**
 * A leaderboard row: the rank, the player with the avatar and the score.
 */
class LeaderBoardItemHolder extends ItemHolder {
	final NdLeaderBoardListItem view;
	final RankUserItem userInfo = new RankUserItem(this);
	private NdCallbackListener callback;

	LeaderBoardItemHolder(NdLeaderBoardListItem view) {
		this.view = view;
	}

	void bind(NdUserRankInfo info) {
		userInfo.setData(info);
		view.rankView.setText(info.getRank());
		view.nameView.setText(userInfo.getDisplayName());
		view.scoreView.setText(userInfo.getSubtitle());
		String path = userInfo.getIconLocalPath();
		// The callback is kept so that clear can cancel it. A missing local icon path is passed as
		// an empty string rather than null.
		PlatformCore.getInstance().loadPortrait(info.getUin(), path == null ? "" : path, 1, view.getContext(),
				callback = new IconLoadCallback4(this));
	}

	void clear() {
		// Cancels the portrait load started by the last bind before the row is reset, then drops
		// the reference so a second clear does nothing.
		if (callback != null) {
			callback.cancel();
			callback = null;
		}
		userInfo.setData(null);
		// The avatar falls back to the default image, so a blank row never keeps the previous
		// player's picture.
		view.avatarView.setImageResource(DrawableRes.default_avatar);
		view.rankView.setText("");
		view.nameView.setText("");
		view.scoreView.setText("");
	}
}
