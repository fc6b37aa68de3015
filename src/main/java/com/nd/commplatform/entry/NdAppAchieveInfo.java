/*
 * Carries one achievement (medal) for an app: name, description, icon address and local path,
 * unlock flag, time, reward, progress and two extra strings, filled through setters and read
 * through getters. It can be flattened into an Android Parcel, where writeToParcel fixes the field
 * order that AchieveInfoCreator has to read back. Every value besides the unlock flag is kept as a
 * string, with no parsing or checks.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 应用成就(勋章)信息
 */
public class NdAppAchieveInfo implements Parcelable {
	/**
	 * @Description 成就(勋章)名称
	 */
	String name;

	/**
	 * @Description 成就(勋章)说明
	 */
	String description;

	/**
	 * @Description 成就(勋章)图标地址
	 */
	String iconUrl;

	/**
	 * @Description 成就(勋章)是否已解锁
	 */
	boolean unlocked;

	String time;

	String reward;

	/**
	 * @Description 获得成就(勋章)的进度
	 */
	String progress;
	
	String extra;
	
	String extraData;

	/**
	 * Rebuilds instances from a parcel, so it must read fields in exactly the order writeToParcel
	 * writes them.
	 */
	public static final Parcelable.Creator CREATOR = new AchieveInfoCreator();

	/**
	 * @Description 成就(勋章)名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * @Description 成就(勋章)名称
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @Description 成就(勋章)是否已解锁
	 */
	public void setUnlocked(boolean unlocked) {
		this.unlocked = unlocked;
	}

	/**
	 * @Description 成就(勋章)说明
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @Description 成就(勋章)说明
	 */
	public void setDescription(String aValue) {
		description = aValue;
	}

	/**
	 * @Description 成就(勋章)图标地址
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * @Description 成就(勋章)图标地址
	 */
	public void setIconUrl(String aValue) {
		iconUrl = aValue;
	}

	/**
	 * @Description 成就(勋章)时间
	 */
	public void setTime(String aValue) {
		time = aValue;
	}

	/**
	 * @Description 成就(勋章)是否已解锁
	 */
	public boolean isUnlocked() {
		return unlocked;
	}

	/**
	 * No file descriptors or other special contents are flattened, so this reports 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @Description 成就(勋章)时间
	 */
	public String getTime() {
		return time;
	}

	public void setReward(String aValue) {
		reward = aValue;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String aValue) {
		progress = aValue;
	}

	public void setExtra(String aValue) {
		extra = aValue;
	}

	public void setExtraData(String aValue) {
		extraData = aValue;
	}

	/**
	 * Writes nine fields in declaration order; achieveId and iconPath, declared below this method,
	 * are not written into the parcel.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(iconUrl);
		// The flag goes out as an int, 1 for unlocked and 0 otherwise, so the reader must turn it
		// back into a boolean.
		dest.writeInt(unlocked ? 1 : 0);
		dest.writeString(time);
		dest.writeString(reward);
		dest.writeString(progress);
		dest.writeString(extra);
		dest.writeString(extraData);
	}

	/**
	 * @Description 成就(勋章)ID
	 */
	String achieveId;

	/**
	 * @Description 成就(勋章)图标本地路径
	 */
	String iconPath;

	public String getAchieveId() {
		return achieveId;
	}

	public void setAchieveId(String aValue) {
		achieveId = aValue;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String aValue) {
		iconPath = aValue;
	}
}
