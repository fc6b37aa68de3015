/*
 * Monthly-subscription fee data, days and count, that can be parcelled. Both are package-visible
 * ints with no setters, so only code in this package fills them.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 包月计费信息 当计费类型为 SubscribeType 时用此结构
 */
public class NdFeeInfoSubscribe implements Parcelable {

	/**
	 * @Description 包月天数
	 */
	int days;

	/**
	 * @Description 次数
	 */
	int count;

	public static final Parcelable.Creator<NdFeeInfoSubscribe> CREATOR = new Parcelable.Creator<NdFeeInfoSubscribe>() {
		// Reads days and then count, matching writeToParcel. An instance that was never filled
		// round-trips as 0 and 0.
		public NdFeeInfoSubscribe createFromParcel(Parcel in) {
			NdFeeInfoSubscribe info = new NdFeeInfoSubscribe();
			info.days = in.readInt();
			info.count = in.readInt();
			return info;
		}

		public NdFeeInfoSubscribe[] newArray(int size) {
			return new NdFeeInfoSubscribe[size];
		}
	};

	public int getDays() {
		return days;
	}

	public int getCount() {
		return count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(days);
		dest.writeInt(count);
	}
}
