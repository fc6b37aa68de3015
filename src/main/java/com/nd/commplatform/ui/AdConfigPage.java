/*
 * Parses the start page's config JSON into two lists, each with its last-modified string. ADList
 * entries become StatItem objects and ActivityADList entries become PageItem objects. A null
 * object, a missing array or a missing stamp leaves an empty list or an empty string, never null.
 */
package com.nd.commplatform.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The start page's config: its pictures and its text links, each list with the stamp of its last
 * change.
 */
public class AdConfigPage {

	private List adList = new ArrayList();
	private String adLastModified = "";
	private List activityList = new ArrayList();
	private String activityLastModified = "";

	public AdConfigPage(JSONObject json) {
		if (json != null) {
			JSONArray array = json.optJSONArray("ADList");
			// The array null check sits in the loop condition, so a missing ADList just skips the
			// loop.
			for (int i = 0; array != null && i < array.length(); i++) {
				adList.add(new StatItem(array.optJSONObject(i)));
			}
			adLastModified = json.optString("AdLastModified", "");
			array = json.optJSONArray("ActivityADList");
			for (int i = 0; array != null && i < array.length(); i++) {
				activityList.add(new PageItem(array.optJSONObject(i)));
			}
			activityLastModified = json.optString("ActivityAdLastModified", "");
		}
	}

	public List getAdList() {
		return adList;
	}

	public String getAdLastModified() {
		return adLastModified;
	}

	public List getActivityList() {
		return activityList;
	}

	public String getActivityLastModified() {
		return activityLastModified;
	}
}
