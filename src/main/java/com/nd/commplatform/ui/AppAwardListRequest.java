/*
 * Parses an award-list response into a list of NdAppPromotionAward objects built from two parallel
 * arrays. Each string in "Notices" creates one award holding that text as its description. Each
 * object in "AppGoodsList" then fills in the award at the same index. parseResponse routes the
 * packet to parseAwardList, and the other overridden hooks simply defer to the base class.
 */
package com.nd.commplatform.ui;

import com.nd.commplatform.entry.NdAppPromotionAward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppAwardListRequest extends BaseParseRequest {
	
	protected List parseAwardList(ResponsePacket responsePacket) {
		List list = new ArrayList();
		JSONArray array = responsePacket.getJsonArray("Notices");
		if (array != null && array.length() > 0) {
			int size = array.length();
			for (int i = 0; i < size; i++) {
				// A missing or non-string entry becomes "" instead of throwing.
				String text = array.optString(i, "");

				NdAppPromotionAward award = new NdAppPromotionAward();
				award.setAwardDesc(text);
				
				list.add(award);
			}
			
		}
		
		array = responsePacket.getJsonArray("AppGoodsList");
		if (array != null && array.length() > 0) {
			int size = array.length();
			
			for (int i = 0; i < size; i++) {
				try {
					JSONObject object = array.getJSONObject(i);
					
					int appid = object.optInt("AppId", 0);
					String appname = object.optString("AppName", "");
					String name = object.optString("GoodsName", "");
					int count = object.optInt("AwardCount", 0);
					
					// Goods are matched to notices by position only. With 3 notices and 5 goods,
					// goods 3 and 4 are dropped; with 5 notices and 3 goods, the last two awards
					// keep only their description.
					if (list.size() > i) {
						NdAppPromotionAward award = (NdAppPromotionAward) list.get(i);					
						award.setAwardType(appid);
						award.setAwardName(appname);
						award.setAwardCount(count);
						// The GoodsName value is stored as the award icon.
						award.setAwardIcon(name);
					}

				} catch (JSONException ex) {
					// A malformed element is logged and skipped, and the loop goes on with the
					// next index.
					ex.printStackTrace();
				}
			}
		}

		return list;
	}


	@Override
	protected void setPage(int page) {
		super.setPage(page);
	}


	@Override
	protected void fillParams(HashMap params) {
		super.fillParams(params);
	}


	@Override
	protected Object parseResponse(ResponsePacket responsePacket) {
		return parseAwardList(responsePacket);
	}

}
