package com.dorvarex.escore.sdk.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvarex.escore.sdk.model.TaskInfo;

class WallInfoCreator implements Parcelable.Creator<WallInfo> {
	@Override
	public WallInfo createFromParcel(Parcel source) {
		WallInfo info = new WallInfo();
		info.id = source.readInt();
		info.type = source.readInt();
		info.status = source.readInt();
		info.title = source.readString();
		info.packageName = source.readString();
		info.iconUrl = source.readString();
		info.downloadUrl = source.readString();
		info.points = source.readInt();
		info.fileSize = source.readInt();
		info.generalInfo = (GeneralInfo) source.readSerializable();
		info.taskInfo = (TaskInfo) source.readSerializable();
		info.progress = source.readInt();
		info.description = source.readString();
		info.versionCode = source.readInt();
		info.downloadCount = source.readInt();
		info.versionName = source.readString();
		info.sortOrder = source.readInt();
		info.category = source.readInt();
		info.actionType = source.readInt();
		info.extraInfo = source.readString();
		info.flag = source.readInt();
		return info;
	}

	@Override
	public WallInfo[] newArray(int size) {
		return new WallInfo[size];
	}
}
