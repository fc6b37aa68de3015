/*
 * Sets eight values through the setters, in sequence: three strings, two doubles, an int and two
 * more strings.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdBuyInfo from a Parcel, reading in the order NdBuyInfo.writeToParcel writes.
 */
class BuyInfoCreator implements Parcelable.Creator<NdBuyInfo> {

	@Override
	public NdBuyInfo createFromParcel(Parcel in) {
		NdBuyInfo info = new NdBuyInfo();
		info.setGoodsId(in.readString());
		info.setGoodsName(in.readString());
		info.setDescription(in.readString());
		// Price and original price are read as doubles, so the writer must use writeDouble for
		// both.
		info.setPrice(in.readDouble());
		info.setOriginalPrice(in.readDouble());
		info.setCount(in.readInt());
		info.setExtra(in.readString());
		info.setCooOrderSerial(in.readString());
		return info;
	}

	@Override
	public NdBuyInfo[] newArray(int size) {
		return new NdBuyInfo[size];
	}
}
