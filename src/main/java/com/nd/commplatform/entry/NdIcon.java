package com.nd.commplatform.entry;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 图标信息
 */
public class NdIcon implements Parcelable {

	/**
	 * @Description 图标类型，取值 0 到 3
	 */
	int type = 1;

	/**
	 * @Description 图标Web地址
	 */
	String url;

	/**
	 * @Description 图标本地路径
	 */
	String localPath;

	/**
	 * @Description 图标位图
	 */
	Bitmap bitmap;

	/**
	 * @Description 图标是否可见
	 */
	boolean visible = true;

	/**
	 * @Description 获取图标地址
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @Description 设置图标类型，超出范围的取值被忽略
	 * @see NdIcon#type
	 */
	public void setType(int aValue) {
		// Values outside 0 to 3 are ignored and the current type is kept, so the default 1 stays.
		switch (aValue) {
		case 0:
		case 1:
		case 2:
		case 3:
			type = aValue;
			break;
		default:
			break;
		}
	}

	/**
	 * @Description 设置图标缓存图像
	 */
	public void setBitmap(Bitmap aValue) {
		// The bitmap is stored by reference and also written into the parcel, which can make the
		// parcel large.
		bitmap = aValue; 
	}

	/**
	 * @Description 设置图标地址
	 */
	public void setUrl(String aValue) {
		url = aValue;
	}

	/**
	 * @Description 设置图标是否可见
	 */
	public void setVisible(boolean aValue) {
		visible = aValue;
	}

	/**
	 * @Description 获取图标本地路径
	 */
	public String getLocalPath() {
		return localPath;
	}

	/**
	 * @Description 设置图标本地路径
	 */
	public void setLocalPath(String aValue) {
		localPath = aValue;
	}

	/**
	 * @Description 获取图标缓存图像
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * @Description 获取图标类型
	 * @see NdIcon#type
	 */
	public int getType() {
		return type;
	}

	public static final Parcelable.Creator CREATOR = new IconCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Order is type, url, localPath, bitmap, visible; IconCreator must read in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeString(url);
		dest.writeString(localPath);
		dest.writeParcelable(bitmap, 0);
		// Visibility is written as 1 or 0.
		dest.writeInt(visible ? 1 : 0);
	}

}
