/*
 * Parses one JSON object: ADList entries become AdPageItem objects, LastModified is kept as a
 * string, and Rank entries become PauseState objects. A null json leaves both lists and the stamp
 * empty, and the getters return the live lists rather than copies.
 */
package com.nd.commplatform.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pause page's config: its ads, the display modes with their weights, and the stamp of the
 * last change.
 */
public class PauseConfigPage {

	private List pageItems = new ArrayList(); // 广告列表
	private String lastModified = ""; // 最后修改日期
	private List states = new ArrayList(); // 展示方式

	public PauseConfigPage(JSONObject json) {
		if (json != null) {
			JSONArray array = json.optJSONArray("ADList");
			// A missing array is skipped rather than failing.
			for (int i = 0; array != null && i < array.length(); i++) {
				pageItems.add(new AdPageItem(array.optJSONObject(i)));
			}
			lastModified = json.optString("LastModified", "");
			array = json.optJSONArray("Rank");
			for (int i = 0; array != null && i < array.length(); i++) {
				states.add(new PauseState(array.optJSONObject(i)));
			}
		}
	}

	public List getPageItems() {
		return pageItems;
	}

	public String getLastModified() {
		return lastModified;
	}

	public List getStates() {
		return states;
	}
}
