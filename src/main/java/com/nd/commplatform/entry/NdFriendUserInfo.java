/*
 * Holds a friend's profile: base user info, an alias, a nickname and a star level. It can be
 * flattened into a parcel with the nested base info first, and getDisplayName returns the alias as
 * the name to show.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 好友的个人信息
 */
public class NdFriendUserInfo  implements Parcelable{
	/**
	 * 联系人的基本信息
	 */
	NdBaseUserInfo baseUserInfo;

	/**
	 * 联系人别名 
	 */
	String alias;
	/**
	 * @Description 昵称
	 */
	String nickname; 
	
	
	/**
	 * @Description 用户星级
	 */
	int level;

	public NdBaseUserInfo getBaseUserInfo() {
		return baseUserInfo;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setBaseUserInfo(NdBaseUserInfo baseUserInfo) {
		this.baseUserInfo = baseUserInfo;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getNickname() {
		return nickname;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public static final Parcelable.Creator CREATOR = new FriendUserInfoCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base info is nested as a parcelable, then alias, nickname and level follow, the
		// order FriendUserInfoCreator must read.
		dest.writeParcelable(this.baseUserInfo, 0);
		dest.writeString(this.alias);
		dest.writeString(this.nickname);
		dest.writeInt(level);
	}

	/**
	 * 显示名，即联系人别名
	 */
	public String getDisplayName() {
		// Returns the alias only, never the nickname, and gives null while no alias has been set.
		return alias;
	}
}
