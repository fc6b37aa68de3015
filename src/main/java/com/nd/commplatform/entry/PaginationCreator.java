/*
 * Rebuilds paging state from a parcel as two ints, page and then pageSize, writing the
 * package-visible fields directly. The order must match what NdPagination writes.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds NdPagination from a Parcel, reading in the order NdPagination.writeToParcel writes.
 */
class PaginationCreator implements Parcelable.Creator<NdPagination> {

	@Override
	public NdPagination createFromParcel(Parcel in) {
		NdPagination info = new NdPagination();
		info.page = in.readInt();
		info.pageSize = in.readInt();
		return info;
	}

	@Override
	public NdPagination[] newArray(int size) {
		return new NdPagination[size];
	}
}
