/*
 * Restores a nested base user record, then two strings and a level.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdFriendUserInfo from a Parcel, reading in the order NdFriendUserInfo.writeToParcel writes.
 */
class FriendUserInfoCreator implements Parcelable.Creator<NdFriendUserInfo> {

	@Override
	public NdFriendUserInfo createFromParcel(Parcel in) {
		NdFriendUserInfo info = new NdFriendUserInfo();
		// Read with NdBaseUserInfo's class loader so that its creator can be found; a null written
		// there reads back as null.
		info.baseUserInfo = in.readParcelable(NdBaseUserInfo.class.getClassLoader());
		info.alias = in.readString();
		info.nickname = in.readString();
		info.level = in.readInt();
		return info;
	}

	@Override
	public NdFriendUserInfo[] newArray(int size) {
		return new NdFriendUserInfo[size];
	}
}
