/*
 * Keeps an ordered list of saved account name and password entries, read from a private app file
 * as JSON when the store is built and written back only when save is called. The file holds one
 * object whose "array" field carries one object per AccountInfo, written by AccountInfo.toJson and
 * read back through the AccountInfo(JSONObject) constructor. addAccount puts the newest entry
 * first and drops any earlier entry that findAccount matches, so the list stays most-recent-first
 * without repeats. Changes from add, remove or clear stay in memory until save runs.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountStore3 {
	/**
	 * Holds AccountInfo objects; getAccounts hands out this same Vector, so callers see the live
	 * list and any change they make reaches the next save.
	 */
	private Vector accounts = new Vector(11);

	public AccountStore3(Context context) {
		load(context);
	}

	/**
	 * Reads the whole stream into a buffer that grows by 1024 bytes each time it fills, then
	 * decodes it as UTF-8; for a 1500-byte stream the first read fills 1024 bytes, the buffer
	 * grows to 2048, the next read adds 476, and -1 ends the loop with total 1500.
	 */
	private static String readStream(InputStream in) throws IOException {
		byte[] buf = new byte[1024];
		int total = 0;
		while (true) {
			int length = in.read(buf, total, buf.length - total);
			if (length == -1) {
				break;
			}
			total += length;
			// Growing before the next read matters: a read asked for zero bytes returns 0, so a
			// full buffer would never reach the -1 that ends the loop.
			if (buf.length == total) {
				byte[] tmpBuf = new byte[buf.length + 1024];
				System.arraycopy(buf, 0, tmpBuf, 0, buf.length);
				buf = tmpBuf;
			}
		}
		return new String(buf, 0, total, "UTF-8");
	}

	/**
	 * A missing "array" key leaves the list as it is; an element that is not an object throws
	 * JSONException, which load swallows, keeping the entries already added before it.
	 */
	private void loadFromJson(JSONObject object) throws JSONException {
		JSONArray array = object.optJSONArray("array");
		if (array != null) {
			int len = array.length();
			for (int i = 0; i < len; i++) {
				JSONObject accountJson = array.getJSONObject(i);
				AccountInfo info = new AccountInfo(accountJson);
				accounts.add(info);
			}
		}
	}

	/**
	 * Every failure (no file yet, read error, bad JSON) is silently ignored, leaving an empty or
	 * partly filled list rather than an error.
	 */
	private void load(Context context) {
		String json;

		try {
			// Cleared first so a later reload replaces the entries instead of appending
			// duplicates.
			accounts.clear();

			FileInputStream fs = context.openFileInput("nd_pref_account_140211");
			json = readStream(fs);
			fs.close();

			JSONObject object = new JSONObject(json);
			loadFromJson(object);
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		}
	}

	private JSONObject toJson() throws JSONException {
		JSONArray array = new JSONArray();
		for (AccountInfo account : (Vector<AccountInfo>) accounts) {
			array.put(account.toJson());
		}
		JSONObject object = new JSONObject();
		object.put("array", array);
		return object;
	}

	/**
	 * Returns the first entry for which AccountInfo.matchName gives non-null, or null when none
	 * matches; the matching rule itself lives in matchName.
	 */
	public AccountInfo findAccount(String name) {
		AccountInfo result = null;

		Iterator i = accounts.iterator();
		while (i.hasNext()) {
			AccountInfo info = (AccountInfo) i.next();
			if (info.matchName(name) != null) {
				result = info;
				break;
			}
		}
		return result;
	}

	public List getAccounts() {
		return accounts;
	}

	/**
	 * Serialises the whole list and overwrites the private file; all errors are swallowed, so the
	 * caller cannot tell whether the write happened.
	 */
	public void save(Context context) {
		try {
			String out = toJson().toString();
			FileOutputStream fs = context.openFileOutput("nd_pref_account_140211",
					Context.MODE_PRIVATE);
			fs.write(out.getBytes("UTF-8"));
			fs.close();
		} catch (FileNotFoundException e) {
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
		} catch (JSONException e) {
		}
	}

	/**
	 * A null or empty name is rejected with false; a null password is stored as "". Example: with
	 * [b, a], addAccount("a", "x") removes the old a and inserts the new one at index 0, giving
	 * [a, b].
	 */
	public boolean addAccount(String accountName, String password) {
		boolean result = false;
		if (!TextUtils.isEmpty(accountName)) {
			if (password == null) {
				password = "";
			}
			AccountInfo exist = findAccount(accountName);
			if (exist != null) {
				accounts.remove(exist);
			}
			accounts.add(0, new AccountInfo(accountName, password));
			result = true;
		}
		return result;
	}

	public boolean clearAccounts() {
		// True only when there was something to remove.
		boolean result = accounts.size() != 0;
		accounts.clear();
		return result;
	}

	public boolean removeAccount(String accountName) {
		AccountInfo exist = findAccount(accountName);
		// False when nothing matches; otherwise the result of Vector.remove on the matched entry.
		return exist == null ? false : accounts.remove(exist);
	}
}
