/*
 * Rebuilds an NdIcon from a parcel field by field. The reads are positional, so any change on the
 * writing side must be made here too, in the same order and with the same types.
 */
package com.nd.commplatform.entry;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdIcon from a Parcel, reading in the order NdIcon.writeToParcel writes.
 */
class IconCreator implements Parcelable.Creator<NdIcon> {

	@Override
	public NdIcon createFromParcel(Parcel in) {
		NdIcon info = new NdIcon();
		info.type = in.readInt();
		info.url = in.readString();
		info.localPath = in.readString();
		info.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
		// The flag travels as an int, and only 1 becomes true. Zero or any other number reads as
		// false.
		info.visible = in.readInt() == 1;
		return info;
	}

	@Override
	public NdIcon[] newArray(int size) {
		return new NdIcon[size];
	}
}
