/*
 * Rebuilds an NdPurchasedProductInfo from a Parcel by reading product id, name, count and auth
 * info in that fixed order, which must match the order they were written. createFromParcel
 * delegates to readFromParcel.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

class NdPurchasedProductInfoCreator implements Parcelable.Creator<NdPurchasedProductInfo> {

	public NdPurchasedProductInfo[] createArray(int size) {
		return null;
	}

	public NdPurchasedProductInfo readFromParcel(Parcel parcel) {
		NdPurchasedProductInfo info = new NdPurchasedProductInfo();
		info.productId = parcel.readString();
		info.productName = parcel.readString();
		info.count = parcel.readInt();
		// The nested auth info is read with NdProductAuthInfo's class loader so that its type can
		// be resolved.
		info.authInfo = parcel.readParcelable(NdProductAuthInfo.class
				.getClassLoader());
		return info;
	}

	@Override
	public NdPurchasedProductInfo createFromParcel(Parcel parcel) {
		return readFromParcel(parcel);
	}

	@Override
	public NdPurchasedProductInfo[] newArray(int size) {
		return createArray(size);
	}

}
