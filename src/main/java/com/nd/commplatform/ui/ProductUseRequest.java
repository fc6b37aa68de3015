package com.nd.commplatform.ui;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdProductUseResult;

import java.util.HashMap;

/**
 * Pay service 110: uses count of a bought product, which the server then no longer lists as
 * unused.
 */
public class ProductUseRequest extends BaseParseRequest {
	private final HashMap use = new HashMap();

	public void start(int appId, String productId, int count, String extra, Context context,
			NdCallbackListener listener) {
		use.put("AppId", String.valueOf(appId));
		use.put("ProductId", productId);
		use.put("ProductCount", String.valueOf(count));
		use.put("Extra", extra);
		serviceId = 110;
		serviceName = ConfigKeys.payServer;
		execute(context, listener);
	}

	@Override
	protected void fillParams(HashMap params) {
		params.putAll(use);
	}

	@Override
	protected Object parseResult(ResponsePacket response) {
		NdProductUseResult result = new NdProductUseResult();
		result.setSuccess(getJsonInt(response.parseJson(), "Success") == 1);
		return result;
	}
}
