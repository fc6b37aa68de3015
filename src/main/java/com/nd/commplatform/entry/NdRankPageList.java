/*
 * A page of leaderboard rows, plus the board id and the current user's own ranking entry.
 */
package com.nd.commplatform.entry;

import java.util.List;

/**
 * @Description 排行榜的一页：榜单、当前用户的排名与总人数
 */
public class NdRankPageList extends NdPageList {

	String leaderboardId;

	NdUserRankInfo userRank;

	public String getLeaderboardId() {
		return leaderboardId;
	}

	public void setLeaderboardId(String aValue) {
		leaderboardId = aValue;
	}

	/**
	 * Returns the same list object as getList, not a copy, under a leaderboard-specific name.
	 */
	public List getRankList() {
		return getList();
	}

	public NdUserRankInfo getUserRank() {
		return userRank;
	}

	public void setUserRank(NdUserRankInfo aValue) {
		userRank = aValue;
	}
}
