/*
 * Parcelable with no fields. writeToParcel writes nothing and CREATOR returns a fresh instance, so
 * a round trip always yields an empty object, while the owner's writeParcelable still records its
 * class.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 已购商品的授权信息，随 NdPurchasedProductInfo 一起打包
 */
public class NdProductAuthInfo implements Parcelable {

	public static final Parcelable.Creator<NdProductAuthInfo> CREATOR = new Parcelable.Creator<NdProductAuthInfo>() {
		public NdProductAuthInfo createFromParcel(Parcel in) {
			return new NdProductAuthInfo();
		}

		public NdProductAuthInfo[] newArray(int size) {
			return new NdProductAuthInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
