/*
 * Nine values are read back strictly in sequence; reordering, adding or removing one here or on
 * the writing side shifts every later field.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdAppAchieveInfo from a Parcel, reading in the order NdAppAchieveInfo.writeToParcel writes.
 */
class AchieveInfoCreator implements Parcelable.Creator<NdAppAchieveInfo> {

	@Override
	public NdAppAchieveInfo createFromParcel(Parcel in) {
		NdAppAchieveInfo info = new NdAppAchieveInfo();
		info.name = in.readString();
		info.description = in.readString();
		info.iconUrl = in.readString();
		// The flag travels as an int; only 1 reads as true, and any other value reads as false.
		info.unlocked = in.readInt() == 1;
		info.time = in.readString();
		info.reward = in.readString();
		info.progress = in.readString();
		info.extra = in.readString();
		info.extraData = in.readString();
		return info;
	}

	@Override
	public NdAppAchieveInfo[] newArray(int size) {
		return new NdAppAchieveInfo[size];
	}
}
