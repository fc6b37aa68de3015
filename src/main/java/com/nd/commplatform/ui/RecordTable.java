/*
 * Adapts the ad table to AdPageItem rows: the accessors read id, type, picture URL and the exposed
 * flag, which serves here as the loaded mark. save and remove set the mark on matching rows and
 * then store the whole table. query narrows the type-filtered rows by mark and by position. All
 * public methods are synchronized on the table.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pause page's ads, each marked once its picture is downloaded.
 */
class RecordTable extends AdTable {
	RecordTable(Context context) {
		super(context);
	}

	int idOf(Object row) {
		return ((AdPageItem) row).getAdId();
	}

	@Override
	int typeOf(Object row) {
		return ((AdPageItem) row).getAdType();
	}

	String urlOf(Object row) {
		return ((AdPageItem) row).getImageUrl();
	}

	boolean isLoaded(Object row) {
		return ((AdPageItem) row).isExposed();
	}

	void setLoaded(Object row, boolean loaded) {
		((AdPageItem) row).setExposed(loaded);
	}

	public synchronized void save(String uid, boolean loaded) {
		for (Object row : rows) {
			// Ids are compared as text, so uid "12" matches id 12.
			if (String.valueOf(idOf(row)).equals(uid)) {
				setLoaded(row, loaded);
			}
		}
		store();
	}

	/**
	 * Marks the rows whose picture is at url as the image loader's download left it: loaded or not.
	 */
	public synchronized void remove(String url, boolean loaded) {
		for (Object row : rows) {
			if (url.equals(urlOf(row))) {
				setLoaded(row, loaded);
			}
		}
		store();
	}

	/**
	 * Drops every row: a new config's rows replace the old ones.
	 */
	public synchronized void reset() {
		clear();
	}

	/**
	 * Mode 1 gives the first row, 2 the last, any other all; type filters by ad type and shown
	 * ("1" or "0") by the mark (its picture is loaded), when not empty.
	 */
	public synchronized List query(int mode, String type, String shown) {
		List result = new ArrayList();
		for (Object row : query(type)) {
			if (TextUtils.isEmpty(shown) || shown.equals(isLoaded(row) ? "1" : "0")) {
				result.add(row);
			}
		}
		if (result.isEmpty() || mode != 1 && mode != 2) {
			return result;
		}
		// With rows A, B and C, mode 1 keeps A and mode 2 keeps C. An empty result has already
		// returned before this line, so get cannot run on an empty list.
		Object row = result.get(mode == 1 ? 0 : result.size() - 1);
		result.clear();
		result.add(row);
		return result;
	}
}
