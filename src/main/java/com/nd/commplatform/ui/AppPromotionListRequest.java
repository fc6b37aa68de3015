/*
 * Fetches the list of promoted apps from the promotion service and turns it into NdAppPromotion
 * objects. Apps already installed on the device are left out. start stores the display limit and
 * context, selects service id 1001 on the promotion server and runs the base execute. fillParams
 * adds the MaxDisplay limit, and parseResult hands the reply to parseAppList.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppPromotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppPromotionListRequest extends BaseParseRequest {
	
	/**
	 * Requested number of entries; a negative value is sent as 0.
	 */
	private int maxDisplay = 0;
	/**
	 * Used by isAppInstalled, so start must set it before any reply is parsed.
	 */
	private Context context;
	
	/**
	 * Any exception from the package lookup, including package-not-found, counts as not installed.
	 */
	private boolean isAppInstalled(String packageName) {
		boolean installed = false;
	
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			installed = true;
		} catch (Exception ex) {
			installed = false;
		}
		
		return installed;
	}
	
	
	protected List parseAppList(ResponsePacket response) {
		List list = new ArrayList();
		JSONArray array = response.getJsonArray("AppList");
		if (array != null && array.length() > 0) {
			int size = array.length();
			
			for (int i = 0; i < size; i++) {
				try {
					JSONObject object = array.getJSONObject(i);

					// Apps that are already installed are not promoted
					if (!object.isNull("SoftIdentify")) {
						String soft = object.optString("SoftIdentify", "");
						
						if (!TextUtils.isEmpty(soft) && 
								isAppInstalled(soft)) {
							continue;
						}
					}
					
					NdAppPromotion x = new NdAppPromotion();
					x.setPromotionId(object.optInt("AppId", 0));
					x.setTitle(object.optString("AppName", ""));
					// CheckSum is stored as the image url and GoodsName as the link url.
					// PromotionItemHolder later passes this image url to loadIcon.
					x.setImageUrl(object.optString("CheckSum", ""));
					x.setLinkUrl(object.optString("GoodsName", ""));
					x.setRewardCount(object.optInt("AwardCount", 0));
					// A missing or JSON null Note becomes an empty description.
					if (!object.isNull("Note")) {
						x.setDescription(object.optString("Note", ""));
					} else {
						x.setDescription("");
					}
					if (!object.isNull("Ext")) {
						// The Ext value is stored as the expire time, with "" when it is absent.
						x.setExpireTime(object.optString("Ext", ""));
					} else {
						x.setExpireTime("");
					}
					list.add(x);

				} catch (JSONException ex) {
					ex.printStackTrace();
				}
			}
		}

		return list;
	}


	@Override
	protected void onResultCode(int page) {
		super.onResultCode(page);
	}


	public void start(Context context, int max,
			NdCallbackListener listener) {
		this.maxDisplay = max;
		this.context = context;
		// Service id 1001 and encryptMode 0 are set on the base request before execute sends it.
		serviceId = 1001;
		encryptMode = 0;
		serviceName = ConfigKeys.promotionServer;
		execute(context, listener);
	}


	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);

		int nValue = maxDisplay;
		// Clamp example: max -5 sends "0", while max 10 sends "10".
		if (nValue < 0) {
			nValue = 0;
		}

		params.put("MaxDisplay", String.valueOf(nValue));
	}


	@Override
	protected Object parseResult(ResponsePacket response) {
		return parseAppList(response);
	}

}
