/*
 * Carries one offer-wall or interstitial ad between screens as a Parcelable. writeToParcel writes
 * the fields from id to flag in declaration order, so a reader must take them back in exactly that
 * order and with the same types. clone makes a shallow copy, so a clone shares generalInfo,
 * taskInfo and general with the original.
 */
package com.dorvarex.escore.sdk.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvarex.escore.sdk.model.TaskInfo;

/**
 * 积分墙与插屏广告信息
 */
public class WallInfo implements Parcelable, Cloneable {

	public static final Parcelable.Creator<WallInfo> CREATOR = new WallInfoCreator();

	public int id;
	public int type;
	/** 0 未安装，3 已安装 */
	public int status;
	public String title;
	public String packageName;
	public String iconUrl;
	public String downloadUrl;
	public int points;
	public int fileSize;
	public GeneralInfo generalInfo;
	public TaskInfo taskInfo;
	public int progress;
	public String description;
	public int versionCode;
	public int downloadCount;
	public String versionName;
	public int sortOrder;
	public int category;
	public int actionType;
	public String extraInfo;
	public int flag;

	/**
	 * A boxed Integer, so it may be null; AdClickListener unboxes it with intValue.
	 */
	public Integer adId;
	public int adGroupId;
	public int resourceSize;
	public String resourceUrl;
	public String fileName;
	public int pageType;
	public int interval;
	public String adImageUrl;
	public int adImageWidth;
	public int adImageHeight;
	public String adUrl;
	public int adType;
	/**
	 * Starts as the empty string, so it stays non-null unless reassigned.
	 */
	public String extra = "";
	public GeneralInfo general;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(type);
		dest.writeInt(status);
		dest.writeString(title);
		dest.writeString(packageName);
		dest.writeString(iconUrl);
		dest.writeString(downloadUrl);
		dest.writeInt(points);
		dest.writeInt(fileSize);
		// Object fields go through Java serialization, and a null field is written as null.
		dest.writeSerializable(generalInfo);
		dest.writeSerializable(taskInfo);
		dest.writeInt(progress);
		dest.writeString(description);
		dest.writeInt(versionCode);
		dest.writeInt(downloadCount);
		dest.writeString(versionName);
		dest.writeInt(sortOrder);
		dest.writeInt(category);
		dest.writeInt(actionType);
		dest.writeString(extraInfo);
		dest.writeInt(flag);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
