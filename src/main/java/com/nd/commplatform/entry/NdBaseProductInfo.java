/*
 * Base product record with an id, a name and a unit price. The fields are package-visible, so
 * same-package code, including the NdProductInfo subclass, can fill them directly as well as
 * through the setters.
 */
package com.nd.commplatform.entry;

/**
 * @Description 商品基本信息
 */
public class NdBaseProductInfo {

	String productId;

	String productName;

	/**
	 * @Description 单价
	 */
	double productPrice;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String aValue) {
		productId = aValue;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String aValue) {
		productName = aValue;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(double aValue) {
		productPrice = aValue;
	}
}
