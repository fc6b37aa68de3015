/*
 * A product bought but not yet used, parcelled as id, name, count and then its authorization
 * object. CREATOR comes from a separate creator class that must read this same sequence.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 已购买但未使用的商品
 */
public class NdPurchasedProductInfo implements Parcelable {

	String productId;

	String productName;

	int count;

	NdProductAuthInfo authInfo;

	public static final Parcelable.Creator CREATOR = new NdPurchasedProductInfoCreator();

	public String getProductId() {
		return productId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order must match NdPurchasedProductInfoCreator.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(productId);
		dest.writeString(productName);
		dest.writeInt(count);
		// writeParcelable also stores the class name and can take a null. authInfo has no setter
		// here, so it stays null unless same-package code fills it.
		dest.writeParcelable(authInfo, 0);
	}

	public void setProductId(String aValue) {
		productId = aValue;
	}

	public void setProductName(String aValue) {
		productName = aValue;
	}

	public void setCount(int aValue) {
		count = aValue;
	}
}
