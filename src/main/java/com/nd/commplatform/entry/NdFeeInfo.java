/*
 * Collects charging settings for a purchase: a currency type that starts as BEAN91, an auto-renew
 * flag, a small bit set, and consumer or subscription details. Callers set the parts they need,
 * and writeToParcel flattens them, nesting the consumer and subscription objects, for
 * FeeInfoCreator to read back.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 收费信息，不同计费类型，设置的参数也不同
 */
public class NdFeeInfo implements Parcelable {

	/**
	 * @Description 收费类型
	 */
	NdVirtualCurrency.NdVirtualCurrencyType currencyType = NdVirtualCurrency.NdVirtualCurrencyType.BEAN91;

	/**
	 * @Description 现货续费
	 */
	boolean autoRenew = false;

	/**
	 * Only bits 0x01, 0x02 and 0x04 can be set here, because setFlags drops every other bit.
	 */
	int flags = 0;

	/**
	 * @Description 消费者计费信息 当计费类型为 ConsumerType 时用此结构
	 */
	NdFeeInfoConsumer consumer;

	/**
	 * @Description 包月计费信息 当计费类型为 SubscribeType 时用此结构
	 */
	NdFeeInfoSubscribe subscribe;

	public static final Parcelable.Creator CREATOR = new FeeInfoCreator();

	public int getFlags() {
		return flags;
	}

	/**
	 * 设置标志位，只保留 0x01、0x02、0x04 三位
	 */
	public void setFlags(int flags) {
		// Copies each allowed bit one at a time, so the result equals flags & 0x07; for example
		// 0x0B (bits 0x08, 0x02 and 0x01) becomes 0x03.
		int result = 0;
		if ((flags & 0x01) != 0) {
			result |= 0x01;
		}
		if ((flags & 0x02) != 0) {
			result |= 0x02;
		}
		if ((flags & 0x04) != 0) {
			result |= 0x04;
		}
		this.flags = result;
	}

	public void setConsumer(NdFeeInfoConsumer aValue) {
		consumer = aValue;
	}

	/**
	 * @Description 设置包月计费信息
	 */
	public void setSubscribe(NdFeeInfoSubscribe aValue) {
		subscribe = aValue;
	}

	/**
	 * 
	 * @param aValue
	 *            收费类型
	 */
	public void setCurrencyType(NdVirtualCurrency.NdVirtualCurrencyType aValue) {
		currencyType = aValue;
	}

	public void setAutoRenew(boolean aValue) {
		autoRenew = aValue;
	}

	/**
	 * 获取消费者计费信息
	 */
	public NdFeeInfoConsumer getConsumer() {
		return consumer;
	}

	/**
	 * 获取包月计费信息
	 */
	public NdFeeInfoSubscribe getSubscribe() {
		return subscribe;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The currency enum is written with Java serialization, then the renew flag as 1 or 0,
		// then the two nested parcelables, then the bit set.
		dest.writeSerializable(currencyType);
		dest.writeInt(autoRenew ? 1 : 0);
		dest.writeParcelable(consumer, 0);
		dest.writeParcelable(subscribe, 0);
		// The method's flags parameter hides the field, so this.flags is needed to write the
		// stored bit set.
		dest.writeInt(this.flags);
	}

}
