/*
 * Rebuilds a fee description from an enum, a flag, two nested parcelables and an int of flags.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdFeeInfo from a Parcel, reading in the order NdFeeInfo.writeToParcel writes.
 */
class FeeInfoCreator implements Parcelable.Creator<NdFeeInfo> {

	@Override
	public NdFeeInfo createFromParcel(Parcel in) {
		NdFeeInfo info = new NdFeeInfo();
		// readSerializable restores the enum constant, so the writer must use writeSerializable
		// for this field.
		info.currencyType = (NdVirtualCurrency.NdVirtualCurrencyType) in.readSerializable();
		info.autoRenew = in.readInt() == 1;
		// Each nested object is read with its own class's loader so that its creator can be found;
		// a null written there reads back as null.
		info.consumer = in.readParcelable(NdFeeInfoConsumer.class.getClassLoader());
		info.subscribe = in.readParcelable(NdFeeInfoSubscribe.class.getClassLoader());
		info.flags = in.readInt();
		return info;
	}

	@Override
	public NdFeeInfo[] newArray(int size) {
		return new NdFeeInfo[size];
	}
}
