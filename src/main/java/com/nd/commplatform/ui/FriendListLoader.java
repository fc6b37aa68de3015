/*
 * Keeps pending score entries as JSON objects in one list, mirrored to the nd_scores preferences
 * under "pending". The constructors load the saved array, the four-argument one appends a new
 * entry, and save writes the whole list back. buildList and getFriends return the same live list,
 * so changes through either are included in the next save.
 */
package com.nd.commplatform.ui;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The scores waiting to be submitted. They are kept in the app's preferences, so that a score that
 * could not be sent goes with the next submission.
 */
public class FriendListLoader {
	private static final String PREFS = "nd_scores";

	private final Context context;
	private final List friends = new ArrayList();

	public FriendListLoader(Context context) {
		this.context = context;
		load(context);
	}

	/**
	 * The new entry goes after the loaded ones, and a null displayText is stored as "".
	 */
	public FriendListLoader(Context context, int score, String leaderboardId, String displayText) {
		this(context);
		try {
			JSONObject entry = new JSONObject();
			entry.put("LeaderBoardId", leaderboardId);
			entry.put("Score", score);
			entry.put("DisplayText", displayText == null ? "" : displayText);
			friends.add(entry);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The pending scores, the one this loader was made for last.
	 */
	public List buildList() {
		return friends;
	}

	public List getFriends() {
		return friends;
	}

	public void load(Context context) {
		friends.clear();
		try {
			// A missing preference reads as "[]". Unparseable text leaves the list empty, and a
			// non-object element stops the loop there, keeping the entries read before it.
			JSONArray saved = new JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("pending", "[]"));
			for (int i = 0; i < saved.length(); i++) {
				friends.add(saved.getJSONObject(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void save(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("pending", new JSONArray(friends).toString()).commit();
	}

	/**
	 * Forgets the scores held here; the saved ones stay until save.
	 */
	public void reset() {
		friends.clear();
	}

	/**
	 * Forgets the scores held here and the saved ones.
	 */
	public void clear() {
		friends.clear();
		save(context);
	}
}
