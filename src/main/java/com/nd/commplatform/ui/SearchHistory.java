/*
 * Keeps, in static state, an in-memory list of entered user ids with the most recent first,
 * alongside an AccountStore3 of saved accounts. Adding or removing a record updates both, and the
 * store is saved only when it reports a change. getSuggestions merges the filter, the history and
 * stored account names into one list without repeats. setHistory marks the history as loaded;
 * reset drops the helper, the list and the flag so the next call starts over.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * 代表搜索历史
 * 
 *
 */
public class SearchHistory
{
	private static AccountStore3 dbHelper = null;
	
	private static ArrayList history = null;
	
	private static boolean loaded = false;
	
	public static AccountStore3 getHelper(Context context) {
		if (dbHelper == null) {
			dbHelper = new AccountStore3(context);
		}
		return dbHelper;
	}
	
	/**
	 * Example: history [b, a], filter "a", includeFilter true, count 3. The result starts as [a],
	 * skips history entry a and adds b. It then appends account names that are not "a" and not
	 * already listed until it holds three entries.
	 */
	public static List getSuggestions(Context ctx, String filter, boolean includeFilter, 
			int count) {
		
		Vector aux = new Vector(count);
		if (includeFilter && !TextUtils.isEmpty(filter)) {
			aux.add(filter);
		}
		List history = getHistory();
		for (int index = 0; index < history.size(); index++) {
			String item = (String)history.get(index);
			if (item.equals(filter)) {
				continue;
			}
			aux.add(item);
			if (aux.size() >= count) {
				return aux;
			}
		}
		
		List accounts = getHelper(ctx).getAccounts();
		for (int index = 0; index < accounts.size(); index++) {
			AccountInfo account = (AccountInfo)accounts.get(index);
			if (account.getName().equals(filter)) {
				continue;
			}
			
			boolean duplicate = false;
			Iterator iter = aux.iterator();
			while (iter.hasNext()) {
				String name = (String)iter.next();
				if (name.equals(account.getName())) {
					duplicate = true;
					break;
				}
			}
			if (!duplicate) {
				aux.add(account.getName());
				if (aux.size() >= count) {
					return aux;
				}
			}
		}
		
		return aux;
	}
	
	public static void reset() {
		dbHelper = null;
		history = null;
		loaded = false;
	}
	
	/**
	 * An existing entry moves to the front instead of being added twice, so the history never
	 * holds duplicates.
	 */
	private static void addToHistory(String value) {
		int sort = indexOfHistory(value);
		if (sort >= 0) {
			history.remove(sort);
		}
		history.add(0, value);
	}
	
	public static boolean addRecord(Context ctx, String uid, String pwd) {
		
		boolean ok = false;
		
		if (!TextUtils.isEmpty(uid)) {
			
			// The history is updated even when the store rejects the account; only a successful
			// add is saved.
			addToHistory(uid);
			
			AccountStore3 helper = getHelper(ctx);
			ok = helper.addAccount(uid, pwd == null ? "" : pwd);
			
			if (ok) {
				helper.save(ctx);
			}
		}
		
		return ok;
	}
	
	public static boolean removeRecord(Context ctx, String uid, boolean removeFromHistory) {
		
		boolean ok = false;
		
		if (!TextUtils.isEmpty(uid)) {
			
			if (removeFromHistory) {
				removeFromHistory(uid);
			}
			
			AccountStore3 helper = getHelper(ctx);
			
			ok = helper.removeAccount(uid);

			if (ok) {
				helper.save(ctx);
			}
		}
		
		return ok;
	}
	
	public static boolean clearHistory(Context ctx) {
		
		boolean ok = false;
		
		history = history == null ? new ArrayList() : history;
		history.clear();
		
		AccountStore3 helper = getHelper(ctx);
		
		ok = helper.clearAccounts();
		
		if (ok) {
			helper.save(ctx);
		}
		
		return ok;
	}
	
	private static int indexOfHistory(String uid) {
	
		history = history == null ? new ArrayList() : history;
		
		boolean duplicate = false;
		Iterator iter = history.iterator();
		int index = -1;
		while (iter.hasNext()) {
			index++;
			String name = (String)iter.next();
			if (uid.equals(name)) {
				duplicate = true;
				break;
			}
		}
		
		if (duplicate) {
			return index;
		} else {
			return -1;
		}
	
	}
	

	private static void removeFromHistory(String uid) {
		int sort = indexOfHistory(uid);
		if (sort >= 0) {
			history.remove(sort);
		}
	}
	
	/**
	 * Copies the given entries into the existing list, so later changes to the argument do not
	 * reach the stored history.
	 */
	public static void setHistory(ArrayList history) {
		SearchHistory.history = SearchHistory.history == null ? new ArrayList() : SearchHistory.history;
		SearchHistory.history.clear();
		SearchHistory.history.addAll(history);
		loaded = true;
	}
	
	/**
	 * Returns the live list, so any change a caller makes alters the stored history.
	 */
	public static List getHistory() {
		
		history = history == null ? new ArrayList() : history;
		
		return history;
	}
	
	public static boolean isLoaded() {
		return loaded;
	}
}
