package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdProductInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Pay service 101: one product's details.
 */
public class ProductInfoRequest extends BaseParseRequest {
	private String productId;

	public void start(Context context, String productId, NdCallbackListener listener) {
		this.productId = productId;
		serviceId = 101;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.put("ProductId", productId);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		return parseProduct(response.parseJson());
	}

	/**
	 * Also reads the rows of the product list (ProductListRequest).
	 */
	static NdProductInfo parseProduct(JSONObject json) {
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
