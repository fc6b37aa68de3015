/*
 * Mixes readInt with readValue; the strings are read as typed values and cast, so a null written
 * for any of them comes back as null.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdAppPromotionAward from a Parcel, reading in the order NdAppPromotionAward.writeToParcel writes.
 */
class AppPromotionAwardCreator implements Parcelable.Creator<NdAppPromotionAward> {

	@Override
	public NdAppPromotionAward createFromParcel(Parcel in) {
		NdAppPromotionAward info = new NdAppPromotionAward();
		info.awardType = in.readInt();
		// readValue also reads the type tag written with each value, so the writing side must use
		// writeValue for these strings, not writeString.
		info.awardName = (String) in.readValue(null);
		info.awardIcon = (String) in.readValue(null);
		info.awardCount = in.readInt();
		info.awardDesc = (String) in.readValue(null);
		return info;
	}

	@Override
	public NdAppPromotionAward[] newArray(int size) {
		return new NdAppPromotionAward[size];
	}
}
