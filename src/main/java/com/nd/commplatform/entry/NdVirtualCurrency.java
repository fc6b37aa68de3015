/*
 * Name, unit and type of a virtual currency. The type starts as BEAN91, so a record whose type is
 * never set reads as BEAN91, not null.
 */
package com.nd.commplatform.entry;

/**
 * @Description 虚拟币信息
 */
public class NdVirtualCurrency {

	/**
	 * @Description 虚拟币类型：91豆或应用自定义虚拟币
	 */
	public enum NdVirtualCurrencyType {
		BEAN91, CUSTOM
	}

	String name;

	/**
	 * @Description 计量单位
	 */
	String unit;

	NdVirtualCurrencyType type = NdVirtualCurrencyType.BEAN91;

	public String getName() {
		return name;
	}

	public String getUnit() {
		return unit;
	}

	public NdVirtualCurrencyType getType() {
		return type;
	}

	public void setName(String aValue) {
		name = aValue;
	}

	public void setUnit(String aValue) {
		unit = aValue;
	}

	public void setType(NdVirtualCurrencyType aValue) {
		type = aValue;
	}
}
