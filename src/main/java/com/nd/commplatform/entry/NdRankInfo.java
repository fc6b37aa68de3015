package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 排行榜信息：榜单与用户在其中的名次
 */
public class NdRankInfo implements Parcelable {

	String userId;

	String nickName;

	String rank;

	String rankValue;

	String leaderboardId;

	String rankName;

	String iconUrl;

	String iconPath;

	public static final Parcelable.Creator CREATOR = new NdRankInfoCreator();

	public String getLeaderboardId() {
		return leaderboardId;
	}

	public void setLeaderboardId(String aValue) {
		leaderboardId = aValue;
	}

	public String getRankName() {
		return rankName;
	}

	public void setRankName(String aValue) {
		rankName = aValue;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String aValue) {
		iconUrl = aValue;
	}

	public void setIconPath(String aValue) {
		iconPath = aValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order must match NdRankInfoCreator.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userId);
		dest.writeString(nickName);
		dest.writeString(rank);
		dest.writeString(rankValue);
		dest.writeString(leaderboardId);
		dest.writeString(rankName);
		dest.writeString(iconUrl);
		dest.writeString(iconPath);
	}
}
