/*
 * Full product details built on NdBaseProductInfo's id, name and unit price. originalPrice is
 * stored apart from productPrice, and neither is derived from the other.
 */
package com.nd.commplatform.entry;

/**
 * @Description 商品详细信息
 */
public class NdProductInfo extends NdBaseProductInfo {

	/**
	 * @Description 原价，仅用于显示
	 */
	double originalPrice;

	/**
	 * @Description 计量单位
	 */
	String unit;

	String description;

	String appId;

	/**
	 * @Description 商品图标地址码
	 */
	String urlCode;

	/**
	 * It has a getter but no setter, so it is filled through the package-visible field and reads
	 * null until then.
	 */
	NdFeeInfo feeInfo;

	/**
	 * @Description 商家透传字段
	 */
	String extra;

	/**
	 * @Description 图标本地路径
	 */
	String iconPath;

	public double getOriginalPrice() {
		return originalPrice;
	}

	public String getUnit() {
		return unit;
	}

	public String getDescription() {
		return description;
	}

	public String getAppId() {
		return appId;
	}

	public String getUrlCode() {
		return urlCode;
	}

	public NdFeeInfo getFeeInfo() {
		return feeInfo;
	}

	public String getExtra() {
		return extra;
	}

	/**
	 * The local icon path has only a setter. The remote icon code is kept separately in urlCode.
	 */
	public void setIconPath(String aValue) {
		iconPath = aValue;
	}

	public void setOriginalPrice(double aValue) {
		originalPrice = aValue;
	}

	public void setUnit(String aValue) {
		unit = aValue;
	}

	public void setDescription(String aValue) {
		description = aValue;
	}

	public void setAppId(String aValue) {
		appId = aValue;
	}

	public void setUrlCode(String aValue) {
		urlCode = aValue;
	}

	public void setExtra(String aValue) {
		extra = aValue;
	}
}
