/*
 * Parses an exit-ad configuration reply: "ADList" becomes AdExitItem objects, "LastModified" stays
 * text, and "Rank" becomes ExitRankEntry objects. Both lists are created even when their arrays
 * are missing or empty, so the getters then return empty lists; only a null JSON object leaves all
 * three fields null. ExitConfigRequest builds one of these from each successful reply.
 */
package com.nd.commplatform.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExitConfigPage {

	private List adList; // 广告列表
	private String lastModified; // 最后修改日期
	private List rankList; // 广告类型展示级别

	public ExitConfigPage(JSONObject json) {
		super();
		if(json != null){
			adList = new ArrayList();

			JSONArray array = json.optJSONArray("ADList");
			if (array != null && array.length() != 0) {
				int len = array.length();
				for (int i = 0; i < len; i++) {
					// An element that is not an object gives a null here and an item with default
					// values, so the list length always equals the array length.
					AdExitItem item = new AdExitItem(array.optJSONObject(i));
					adList.add(item);
				}
			}
			
			lastModified = json.optString("LastModified", "");
			
			rankList = new ArrayList();

			array = json.optJSONArray("Rank");
			if (array != null && array.length() != 0) {
				int len = array.length();
				for (int i = 0; i < len; i++) {
					ExitRankEntry item = new ExitRankEntry(array.optJSONObject(i));
					rankList.add(item);
				}
			}
		}
	}
	
	public List getAdList() {
		return adList;
	}

	public String getLastModified() {
		return lastModified;
	}

	public List getRankList() {
		return rankList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NdExitConfigPage[");
		builder.append("mADList=").append(adList).append(", ");
		builder.append("mLastModified=").append(lastModified).append(", ");
		builder.append("mRank=").append(rankList);
		builder.append("]");
		return builder.toString();
	}
}
