/*
 * Seven values come back in sequence: two ints framing five strings, each read with readValue and
 * cast to String.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdAppPromotion from a Parcel, reading in the order NdAppPromotion.writeToParcel writes.
 */
class AppPromotionCreator implements Parcelable.Creator<NdAppPromotion> {

	@Override
	public NdAppPromotion createFromParcel(Parcel in) {
		NdAppPromotion info = new NdAppPromotion();
		info.promotionId = in.readInt();
		// A value written as anything other than a String or null makes this cast throw
		// ClassCastException.
		info.title = (String) in.readValue(null);
		info.imageUrl = (String) in.readValue(null);
		info.linkUrl = (String) in.readValue(null);
		info.rewardCount = in.readInt();
		info.description = (String) in.readValue(null);
		info.expireTime = (String) in.readValue(null);
		return info;
	}

	@Override
	public NdAppPromotion[] newArray(int size) {
		return new NdAppPromotion[size];
	}
}
