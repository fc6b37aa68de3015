package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdRankInfo from a Parcel. The eight strings are read in a fixed order, which must match
 * the writing order.
 */
class NdRankInfoCreator implements Parcelable.Creator<NdRankInfo> {

	public NdRankInfo[] createArray(int size) {
		return null;
	}

	public NdRankInfo readFromParcel(Parcel parcel) {
		NdRankInfo ndRankInfo = new NdRankInfo();
		ndRankInfo.userId = parcel.readString();
		ndRankInfo.nickName = parcel.readString();
		ndRankInfo.rank = parcel.readString();
		ndRankInfo.rankValue = parcel.readString();
		ndRankInfo.leaderboardId = parcel.readString();
		ndRankInfo.rankName = parcel.readString();
		ndRankInfo.iconUrl = parcel.readString();
		ndRankInfo.iconPath = parcel.readString();
		return ndRankInfo;
	}

	@Override
	public NdRankInfo createFromParcel(Parcel parcel) {
		return readFromParcel(parcel);
	}

	@Override
	public NdRankInfo[] newArray(int size) {
		return createArray(size);
	}

}
