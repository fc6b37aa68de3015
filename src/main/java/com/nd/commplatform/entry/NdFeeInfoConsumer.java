/*
 * Holds consumer-type charging details: a consumer charging type, an array of consumer ids and a
 * limit. writeToParcel flattens it, and NdFeeInfo nests it when writing its own state.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 消费者计费信息 当计费类型为 ConsumerType 时用此结构
 * 
 */
public class NdFeeInfoConsumer implements Parcelable {
	/**
	 * @Description 消费计费类型
	 */
	int consumerType;

	/**
	 * @Description 消费者ID
	 */
	String[] consumerIds;

	/**
	 * @Description 限制
	 */
	int limit;

	public static final Parcelable.Creator CREATOR = new FeeInfoConsumerCreator();

	/**
	 * @Description 获取消费计费类型
	 */
	public int getConsumerType() {
		return consumerType;
	}

	/**
	 * @Description 设置消费计费类型
	 */
	public void setConsumerType(int aValue) {
		consumerType = aValue;
	}

	/**
	 * @Description 设置消费者ID
	 */
	public void setConsumerIds(String[] aValue) {
		consumerIds = aValue;
	}

	/**
	 * @Description 设置限制
	 */
	public void setLimit(int aValue) {
		limit = aValue;
	}

	/**
	 * @Description 获取消费者ID
	 */
	public String[] getConsumerIds() {
		return consumerIds;
	}

	/**
	 * @Description 获取限制
	 */
	public int getLimit() {
		return limit;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(consumerType);
		// consumerIds must be set before writing, since its length is read here; the count goes
		// out as a separate int ahead of the array's own encoding, so the reader has to consume
		// that int first.
		dest.writeInt(consumerIds.length);
		dest.writeStringArray(consumerIds);
		dest.writeInt(limit);
	}
}
