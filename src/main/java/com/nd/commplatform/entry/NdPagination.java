/*
 * Holds a page number and page size for paged requests, defaulting to page 1 with 5 per page, and
 * writes both ints to a parcel for PaginationCreator.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NdPagination implements Parcelable{
	int page = 1;
	int pageSize = 5;
 
	public static final Parcelable.Creator CREATOR = new PaginationCreator();

	public int getPage() {
		return page;
	}

	public void setPage(int aValue) {
		page = aValue;
		// Pages start at 1, so zero or negative input becomes 1.
		if (page < 1) {
			page = 1;
		}
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * 每页数量向上取整为 5 的倍数，非正数时取 5
	 */
	public void setPageSize(int aValue) {
		pageSize = aValue;
		if (pageSize <= 0) {
			pageSize = 5;
		}
		if (pageSize % 5 != 0) {
			// Rounds up to the next multiple of 5: for 7 this gives 7 - 2 + 5 = 10.
			pageSize = pageSize - (pageSize % 5) + 5;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(page);
		dest.writeInt(pageSize);
	}
}
