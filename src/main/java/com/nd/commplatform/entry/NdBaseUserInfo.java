/*
 * Holds a friend's identity and display strings and carries them across process boundaries as a
 * Parcelable. writeToParcel and CREATOR move the same five strings (uin, nickName, remark,
 * avatarUrl, checkSum) in that order, so the two must always change together.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 好友基本信息
 */
public class NdBaseUserInfo implements Parcelable {

	/**
	 * @Description 好友的UIN
	 */
	private String uin;

	/**
	 * @Description 好友的昵称
	 */
	private String nickName;

	/**
	 * @Description 好友的备注名称
	 */
	private String remark;

	/**
	 * @Description 获取好友的UIN
	 * 
	 * @return 好友的UIN
	 */
	public String getUin() {
		// Returns whatever was last set, null until setUin is called; no trimming or validation
		// happens here.
		return uin;
	}

	/**
	 * Stores the value as given, so null and empty strings are kept unchanged.
	 */
	public void setUin(String aValue) {
		uin = aValue;
	}

	/**
	 * @Description 获取好友的昵称
	 * 
	 * @return 好友的昵称
	 */
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String aValue) {
		nickName = aValue;
	}

	/**
	 * @Description 获取好友的备注名称
	 * 
	 * @return 好友的备注名称
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String aValue) {
		remark = aValue;
	}

	/**
	 * @Description 头像地址
	 */
	private String avatarUrl;

	/**
	 * @Description 头像校验值，用于取头像
	 */
	private String checkSum;

	/**
	 * Reads the five strings back in exactly the order writeToParcel writes them. A field added to
	 * one side but not the other shifts every later read onto the wrong field.
	 */
	public static final Parcelable.Creator<NdBaseUserInfo> CREATOR = new Parcelable.Creator<NdBaseUserInfo>() {
		public NdBaseUserInfo createFromParcel(Parcel in) {
			NdBaseUserInfo info = new NdBaseUserInfo();
			info.uin = in.readString();
			info.nickName = in.readString();
			info.remark = in.readString();
			info.avatarUrl = in.readString();
			info.checkSum = in.readString();
			return info;
		}

		public NdBaseUserInfo[] newArray(int size) {
			return new NdBaseUserInfo[size];
		}
	};

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String aValue) {
		avatarUrl = aValue;
	}

	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String aValue) {
		checkSum = aValue;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors, which is true because only strings are
		// written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null, so unset fields round-trip as null, not as empty strings.
		dest.writeString(uin);
		dest.writeString(nickName);
		dest.writeString(remark);
		dest.writeString(avatarUrl);
		dest.writeString(checkSum);
	}
}
