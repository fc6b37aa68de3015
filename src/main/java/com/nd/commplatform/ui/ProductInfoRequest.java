/*
 * Sends the product id under service 114 and turns the reply into an NdProductInfo. parseProduct
 * is static, so the product list can reuse it for every row.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdProductInfo;

import org.json.JSONObject;

/**
 * Pay service 114: one product's details.
 */
final class ProductInfoRequest extends CommandRequest {
	ProductInfoRequest() {
		super(114);
	}

	void start(Context context, String productId, NdCallbackListener listener) {
		param("ProductId", productId);
		send(context, listener);
	}

	@Override
	protected Object parse(JSONObject json) {
		return parseProduct(json);
	}

	/**
	 * Also reads the rows of the product list (ProductListRequest).
	 */
	static NdProductInfo parseProduct(JSONObject json) {
		// optString fills a missing field with an empty string and optDouble fills a missing price
		// with 0. A sparse row therefore still builds a product instead of failing.
		NdProductInfo product = new NdProductInfo();
		product.setProductId(json.optString("ProductId"));
		product.setProductName(json.optString("ProductName"));
		product.setProductPrice(json.optDouble("ProductPrice", 0));
		product.setOriginalPrice(json.optDouble("ProductOrginalPrice", 0));
		product.setUnit(json.optString("Unit"));
		product.setDescription(json.optString("Description"));
		product.setAppId(json.optString("AppId"));
		product.setUrlCode(json.optString("UrlCode"));
		product.setExtra(json.optString("Extra"));
		return product;
	}
}
