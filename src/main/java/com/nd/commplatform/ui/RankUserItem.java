/*
 * Presents one leaderboard entry (data cast to NdUserRankInfo). Here getIconUrl returns the
 * entry's uin, and the display methods compare it with PlatformCore's current user id to single
 * out the player's own entry.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdUserRankInfo;

final class RankUserItem extends BasePresenter {
	final LeaderBoardItemHolder owner;

	RankUserItem(LeaderBoardItemHolder leaderboarditemholder) {
		super();
		owner = leaderboarditemholder;
	}

	@Override
	public String getDisplayName() {
		String s = getIconUrl();
		// A null uin or any other user's uin shows the nickname; only the current user's entry
		// shows the rank_self_name string.
		if (s == null
				|| !s.equals(PlatformCore.getInstance()
						.getUserId())) {
			return ((NdUserRankInfo) data).getNickName();
		}

		return owner.view.getContext().getString(
				StringRes.rank_self_name);
	}

	@Override
	public CharSequence getSubtitle() {
		// The subtitle is the trimmed display text when that is not empty. Otherwise it is the
		// rank value formatted by rank_value_format, or, when that value is null or "0",
		// rank_status_format filled with the self or other label.
		String s = ((NdUserRankInfo) data).getDisplayText();
		if (s == null) {
			s = "";
		}
		s = s.trim();
		if ("".equals(s)) {
			s = ((NdUserRankInfo) data).getRankValue();
			// For example, a rank value of " 0 " trims to "0" and counts as no rank, while "12"
			// becomes rank_value_format filled with "12".
			if (s == null || s.trim()
					.equals("0")) {
				s = getIconUrl();
				if (s != null
						&& s.equals(PlatformCore.getInstance()
								.getUserId())) {
					Object aobj1[] = new Object[1];
					aobj1[0] = owner.view
							.getContext()
							.getString(
									StringRes.rank_self_label);
					s = owner.view
							.getContext()
							.getString(
									StringRes.rank_status_format,
									aobj1);
				} else {
					Object aobj[] = new Object[1];
					aobj[0] = owner.view
							.getContext()
							.getString(
									StringRes.rank_other_label);
					s = owner.view
							.getContext()
							.getString(
									StringRes.rank_status_format,
									aobj);
				}
			} else {
				Object aobj2[] = new Object[1];
				aobj2[0] = s;
				s = owner.view.getContext().getString(StringRes.rank_value_format,
						aobj2);
			}
		}
		return s;
	}

	@Override
	public String getIconLocalPath() {
		return ((NdUserRankInfo) data).getIconPath();
	}

	@Override
	public String getIconUrl() {
		return ((NdUserRankInfo) data).getUin();
	}

	@Override
	public void setLocalPath(String s) {
		((NdUserRankInfo) data).setIconPath(s);
	}
}
