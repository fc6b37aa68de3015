/*
 * Restores a type code, an array of consumer ids and a limit.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdFeeInfoConsumer from a Parcel, reading in the order NdFeeInfoConsumer.writeToParcel writes.
 */
class FeeInfoConsumerCreator implements Parcelable.Creator<NdFeeInfoConsumer> {

	@Override
	public NdFeeInfoConsumer createFromParcel(Parcel in) {
		NdFeeInfoConsumer info = new NdFeeInfoConsumer();
		info.consumerType = in.readInt();
		// readStringArray fills an existing array and requires its length to match, so the size
		// read here must equal the count stored with the array.
		info.consumerIds = new String[in.readInt()];
		in.readStringArray(info.consumerIds);
		info.limit = in.readInt();
		return info;
	}

	@Override
	public NdFeeInfoConsumer[] newArray(int size) {
		return new NdFeeInfoConsumer[size];
	}
}
