package com.nd.commplatform.entry;

import java.util.List;

/**
 * @Description 排行榜的一页：榜单、当前用户的排名与总人数
 */
public class NdRankPageList {

	String leaderboardId;

	List rankList;

	NdUserRankInfo userRank;

	int totalCount;

	public String getLeaderboardId() {
		return leaderboardId;
	}

	public List getRankList() {
		return rankList;
	}

	public NdUserRankInfo getUserRank() {
		return userRank;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
