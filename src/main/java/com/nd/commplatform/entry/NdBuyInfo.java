/*
 * Describes one purchase: goods id, name and description, price in yuan, display-only original
 * price, count, merchant pass-through extra and the partner order serial. Callers fill it through
 * setters, and writeToParcel flattens it so that BuyInfoCreator can rebuild it in another
 * component. No value is checked, so a negative count or price is stored as given.
 */
package com.nd.commplatform.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 用户购买信息
 */
public class NdBuyInfo implements Parcelable{
	/**
	 * 物品唯一标识符
	 */
	private String goodsId;

	/**
	 * 物品名称
	 */
	private String goodsName;

	/**
	 * 物品描述信息
	 */
	private String description;

	/**
	 * 第三方价格,单位是元
	 */
	private double price;

	/**
	 * 原价。仅用于显示操作
	 */
	private double originalPrice;

	/**
	 * 数量
	 */
	private int count;

	/**
	 * 商家透传字段
	 */
	private String extra;

	/**
	 * 物品唯一标识符
	 */
	public String getGoodsId() {
		return goodsId;
	}

	/**
	 * 商品ID
	 */
	public void setGoodsId(String aValue) {
		goodsId = aValue;
	}

	/**
	 * 物品名称
	 */
	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * 原价。仅用于显示操作
	 */
	public void setOriginalPrice(double price) {
		this.originalPrice = price;
	}

	/**
	 * 物品名称
	 */
	public void setGoodsName(String aValue) {
		goodsName = aValue;
	}

	/**
	 * 物品描述信息
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 物品描述信息
	 */
	public void setDescription(String aValue) {
		description = aValue;
	}

	/**
	 * 获取第三方定价
	 */
	public double getPrice() {
		return price;
	}

	/**
	 * 设置第三方定价
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * 设置数量
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 第三方透传信息
	 */
	public void setExtra(String extra) {
		this.extra = extra;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * 获取原价。仅用于显示操作
	 */
	public double getOriginalPrice() {
		return originalPrice;
	}

	/**
	 * 获取数量
	 */
	public int getCount() {
		return count;
	}

	/**
	 * 获取第三方透传信息
	 */
	public String getExtra() {
		return extra;
	}

	/**
	 * Goes through getters in a fixed order: three strings, two doubles, an int and two strings;
	 * BuyInfoCreator must match it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Values are read through the getters rather than the fields, so any getter that changes
		// its result also changes what goes into the parcel.
		dest.writeString(getGoodsId());
		dest.writeString(getGoodsName());
		dest.writeString(getDescription());
		dest.writeDouble(getPrice());
		dest.writeDouble(getOriginalPrice());
		dest.writeInt(getCount());
		dest.writeString(getExtra());
		// The partner order serial is written last, after the pass-through extra; payInfo is not
		// part of the parcel.
		dest.writeString(getCooOrderSerial());
	}

	/**
	 * Rebuilds a purchase from a parcel; its reads must follow the write order, including the
	 * final order serial.
	 */
	public static final Parcelable.Creator CREATOR = new BuyInfoCreator();

	/**
	 * 合作方订单号
	 */
	private String cooOrderSerial;

	/**
	 * 支付信息
	 */
	private String payInfo;

	/**
	 * Partner order serial: a plain accessor pair, stored as given and carried through the parcel.
	 */
	public String getCooOrderSerial() {
		return cooOrderSerial;
	}

	public void setCooOrderSerial(String aValue) {
		cooOrderSerial = aValue;
	}

	public String getPayInfo() {
		return payInfo;
	}
}
