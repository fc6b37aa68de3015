/*
 * Describes a product promotion: its id, title, image and link addresses, reward count,
 * description and expiry time, all stored as given with no checks. It is Parcelable, writing ints
 * with writeInt and strings with writeValue, so AppPromotionCreator must read each field back in
 * the same order and with the matching call.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class NdAppPromotion implements Parcelable {

	int promotionId;
	String title;
	String imageUrl;
	String linkUrl;
	int rewardCount;
	String description;
	String expireTime;

	/**
	 * Reads instances back from a parcel in the order that writeToParcel sets.
	 */
	public static final Parcelable.Creator CREATOR = new AppPromotionCreator();

	/** 产品推广活动Id */
	public void setPromotionId(int aValue) {
		promotionId = aValue;
	}

	/** 活动标题 */
	public void setTitle(String aValue) {
		title = aValue;
	}

	/** 产品推广活动Id */
	public int getPromotionId() {
		return promotionId;
	}

	/** 奖励数量 */
	public void setRewardCount(int aValue) {
		rewardCount = aValue;
	}

	/** 图标URl */
	public void setImageUrl(String aValue) {
		imageUrl = aValue;
	}

	/** 活动标题 */
	public String getTitle() {
		return title;
	}

	/** 奖励数量 */
	public int getRewardCount() {
		return rewardCount;
	}

	/** 跳转Url */
	public void setLinkUrl(String aValue) {
		linkUrl = aValue;
	}

	/** 图标URl */
	public String getImageUrl() {
		return imageUrl;
	}

	/** 活动说明 */
	public void setDescription(String aValue) {
		description = aValue;
	}

	/** 活动说明 */
	public String getDescription() {
		return description;
	}

	/**
	 * 过期时间
	 */
	public void setExpireTime(String aValue) {
		expireTime = aValue;
	}

	/**
	 * 过期时间
	 */
	public String getExpireTime() {
		return expireTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(promotionId);
		// writeValue puts a type tag before each string and also accepts null, so these fields
		// must be read with readValue rather than readString.
		dest.writeValue(title);
		dest.writeValue(imageUrl);
		dest.writeValue(linkUrl);
		dest.writeInt(rewardCount);
		dest.writeValue(description);
		dest.writeValue(expireTime);
	}
}
