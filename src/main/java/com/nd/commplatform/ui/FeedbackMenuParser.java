package com.nd.commplatform.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.nd.commplatform.entry.FeedbackMenuList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the feedback menu and the feedback types the server sends, and keeps the last ones on the
 * device.
 */
public class FeedbackMenuParser {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("nd_feedback", Context.MODE_PRIVATE);
	}

	/**
	 * A menu's title and its entries (MenuList: Title and Content of each).
	 */
	public static FeedbackMenuList parse(String menuJson) {
		FeedbackMenuList list = new FeedbackMenuList();
		List items = new ArrayList();
		try {
			JSONObject json = new JSONObject(menuJson);
			list.setName(json.optString("Title", null));
			JSONArray menu = json.optJSONArray("MenuList");
			for (int i = 0; menu != null && i < menu.length(); i++) {
				JSONObject entry = menu.getJSONObject(i);
				TextInfo info = new TextInfo();
				info.setTitle(entry.optString("Title"));
				info.setBody(entry.optString("Content"));
				items.add(info);
			}
		} catch (Exception e) {
			Logger.errorWithException(e);
		}
		list.setItems(items);
		return list;
	}

	public static void saveMenu(Context context, String menuJson, String key) {
		prefs(context).edit().putString("menu_" + key, menuJson).commit();
	}

	public static FeedbackMenuList loadMenu(Context context, String key) {
		String menuJson = prefs(context).getString("menu_" + key, null);
		if (menuJson == null) {
			return null;
		}
		FeedbackMenuList list = parse(menuJson);
		list.setHint(menuJson);
		return list;
	}

	public static void saveTypes(Context context, String typesJson, int appId) {
		prefs(context).edit().putString("types_" + appId, typesJson).commit();
	}

	/**
	 * The names of the feedback types (FeedbackTypeList), or null when none were kept.
	 */
	public static List loadTypes(Context context, int appId) {
		String typesJson = prefs(context).getString("types_" + appId, null);
		if (typesJson == null) {
			return null;
		}
		List types = new ArrayList();
		try {
			JSONArray array = new JSONObject(typesJson).getJSONArray("FeedbackTypeList");
			for (int i = 0; i < array.length(); i++) {
				types.add(array.getString(i));
			}
		} catch (Exception e) {
			Logger.errorWithException(e);
		}
		return types;
	}
}
