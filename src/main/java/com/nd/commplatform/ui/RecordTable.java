package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pause page's ads, each marked once shown.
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

	boolean isShown(Object row) {
		return ((AdPageItem) row).isExposed();
	}

	void setShown(Object row, boolean shown) {
		((AdPageItem) row).setExposed(shown);
	}

	public synchronized void save(String uid, boolean shown) {
		for (Object row : rows) {
			if (String.valueOf(idOf(row)).equals(uid)) {
				setShown(row, shown);
			}
		}
	}

	public synchronized void remove(String uid, boolean shown) {
		for (int i = rows.size() - 1; i >= 0; i--) {
			if (String.valueOf(idOf(rows.get(i))).equals(uid) && isShown(rows.get(i)) == shown) {
				rows.remove(i);
			}
		}
	}

	/**
	 * Drops every row: a new config's rows replace the old ones.
	 */
	public synchronized void reset() {
		rows.clear();
	}

	/**
	 * Mode 1 gives the first row, 2 the last, any other all; type filters by ad type and shown
	 * ("1" or "0") by the mark, when not empty.
	 */
	public synchronized List query(int mode, String type, String shown) {
		List result = new ArrayList();
		for (Object row : query(type)) {
			if (TextUtils.isEmpty(shown) || shown.equals(isShown(row) ? "1" : "0")) {
				result.add(row);
			}
		}
		if (result.isEmpty() || mode != 1 && mode != 2) {
			return result;
		}
		Object row = result.get(mode == 1 ? 0 : result.size() - 1);
		result.clear();
		result.add(row);
		return result;
	}
}
