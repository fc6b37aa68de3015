package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One table of the ad database: the rows the last config gave, kept for the process.
 */
abstract class AdTable {
	protected final List rows = new ArrayList();

	AdTable(Context context) {
	}

	public synchronized void insert(Object row) {
		rows.add(row);
	}

	public synchronized List queryAll() {
		return new ArrayList(rows);
	}

	public synchronized void clear() {
		rows.clear();
	}

	/**
	 * The rows of type (all when type is empty).
	 */
	public synchronized List query(String type) {
		List result = new ArrayList();
		for (Object row : rows) {
			if (TextUtils.isEmpty(type) || type.equals(String.valueOf(typeOf(row)))) {
				result.add(row);
			}
		}
		return result;
	}

	int typeOf(Object row) {
		return 0;
	}
}
