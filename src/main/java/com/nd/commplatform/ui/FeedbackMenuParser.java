/*
 * Parses the server's feedback JSON and keeps raw copies in the private nd_feedback preferences.
 * saveMenu, saveFaq and saveTypes store the text under keys prefixed menu_, faq_ and types_. The
 * load methods read that text back and parse it, returning null when nothing was saved under the
 * key. Parse errors are logged and keep whatever was read before them, so a bad copy yields a
 * partial or empty result instead of an exception.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.nd.commplatform.entry.FeedbackMenuList;
import com.nd.commplatform.entry.MenuItemInfo;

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
	 * A menu's title and its entries (MenuList: Title, Order and Url of each; order 0 is a web
	 * page at Url, any other order a menu whose value is Url).
	 */
	public static FeedbackMenuList parse(String menuJson) {
		FeedbackMenuList list = new FeedbackMenuList();
		List items = new ArrayList();
		try {
			JSONObject json = new JSONObject(menuJson);
			// The null fallback leaves the name null, not "", when Title is missing.
			list.setName(json.optString("Title", null));
			JSONArray menu = json.optJSONArray("MenuList");
			for (int i = 0; menu != null && i < menu.length(); i++) {
				JSONObject entry = menu.getJSONObject(i);
				MenuItemInfo info = new MenuItemInfo();
				info.setTitle(entry.optString("Title"));
				info.setOrder(entry.optInt("Order"));
				// Url is stored through setIconUrl. A missing Title or Url gives "", and a missing
				// Order gives 0, which reads as a web page.
				info.setIconUrl(entry.optString("Url"));
				items.add(info);
			}
		} catch (Exception e) {
			Logger.errorWithException(e);
		}
		list.setItems(items);
		return list;
	}

	/**
	 * The questions of a menu (MenuList: Title and Content of each), and the time the server sent
	 * them (UpdateTime) as the summary; null when none were kept under key.
	 */
	public static ResultInfo loadFaq(Context context, String key) {
		// The prefix keeps kinds apart, so a menu and a FAQ saved under key "help" live side by
		// side as menu_help and faq_help.
		String faqJson = prefs(context).getString("faq_" + key, null);
		if (faqJson == null) {
			return null;
		}
		ResultInfo result = new ResultInfo();
		List items = new ArrayList();
		try {
			JSONObject json = new JSONObject(faqJson);
			result.setSummary(json.optString("UpdateTime", null));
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
		result.setItems(items);
		return result;
	}

	public static void saveFaq(Context context, String faqJson, String key) {
		// commit writes synchronously and its result is ignored. A later save under the same key
		// replaces the text.
		prefs(context).edit().putString("faq_" + key, faqJson).commit();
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
		// The raw saved JSON is returned as the hint, beside the parsed list.
		list.setHint(menuJson);
		return list;
	}

	public static void saveTypes(Context context, String typesJson, int appId) {
		prefs(context).edit().putString("types_" + appId, typesJson).commit();
	}

	/**
	 * The feedback types (FeedbackTypeList: TypeId, TypeName and TypeValue of each), the service
	 * details of each type (TicketList: TypeId, Phone, Message and Hint) and the time the server
	 * sent them (UpdateTime); null when none were kept.
	 */
	public static UserListResult loadTypes(Context context, int appId) {
		String typesJson = prefs(context).getString("types_" + appId, null);
		if (typesJson == null) {
			return null;
		}
		UserListResult result = new UserListResult();
		List types = new ArrayList();
		List tickets = new ArrayList();
		try {
			JSONObject json = new JSONObject(typesJson);
			// The update time is carried in the url slot of UserListResult.
			result.setUrl(json.optString("UpdateTime", null));
			// getJSONArray throws when FeedbackTypeList is absent. That also skips the ticket
			// loop, so both lists end up empty while the update time is already set.
			JSONArray array = json.getJSONArray("FeedbackTypeList");
			for (int i = 0; i < array.length(); i++) {
				JSONObject type = array.getJSONObject(i);
				types.add(new ListItemData(type.optInt("TypeId"), type.optString("TypeName"),
						type.optString("TypeValue")));
			}
			JSONArray ticketArray = json.optJSONArray("TicketList");
			for (int i = 0; ticketArray != null && i < ticketArray.length(); i++) {
				JSONObject ticket = ticketArray.getJSONObject(i);
				tickets.add(new Ticket(ticket.optInt("TypeId"), ticket.optString("Phone"),
						ticket.optString("Message"), ticket.optString("Hint")));
			}
		} catch (Exception e) {
			Logger.errorWithException(e);
		}
		result.setItems(types);
		result.setExtras(tickets);
		return result;
	}
}
