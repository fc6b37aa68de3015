/*
 * Holds one promotion award: type, name, icon address, count and description. It has only setters,
 * so the values leave the object through writeToParcel alone.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NdAppPromotionAward implements Parcelable {
	int awardType;
	String awardName;
	String awardIcon;
	int awardCount;
	String awardDesc;

	public static final Parcelable.Creator CREATOR = new AppPromotionAwardCreator();

	/** 奖励类型 */
	public void setAwardType(int aValue) {
		awardType = aValue;
	}

	/** 奖励名称 */
	public void setAwardName(String aValue) {
		awardName = aValue;
	}

	/** 奖励数量 */
	public void setAwardCount(int aValue) {
		awardCount = aValue;
	}

	/** 奖励图标地址 */
	public void setAwardIcon(String aValue) {
		awardIcon = aValue;
	}

	/** 奖励说明 */
	public void setAwardDesc(String aValue) {
		awardDesc = aValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Ints go through writeInt and strings through writeValue, in the order type, name, icon,
		// count, description, which AppPromotionAwardCreator must follow.
		dest.writeInt(awardType);
		dest.writeValue(awardName);
		dest.writeValue(awardIcon);
		dest.writeInt(awardCount);
		dest.writeValue(awardDesc);
	}
}
