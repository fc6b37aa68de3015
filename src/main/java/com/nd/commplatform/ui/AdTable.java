/*
 * Each subclass keeps its rows in memory and mirrors them, by Java serialization, to a file named
 * ad_ plus its simple class name. The constructor loads that file, each change rewrites the whole
 * list, and queries return copies. Methods synchronize on the table, so store runs under the lock
 * of insert and clear.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One table of the ad database: the rows the last config gave, kept in a file of the app's own (one
 * a table), so that they last across starts as the configs' last-modified stamps do.
 */
abstract class AdTable {
	protected final List rows = new ArrayList();
	private final File file;

	AdTable(Context context) {
		file = context.getFileStreamPath("ad_" + getClass().getSimpleName());
		// Any failure, such as a missing file or an unreadable object, leaves the table empty
		// instead of throwing.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			rows.addAll((List) in.readObject());
		} catch (Exception notStored) {
			// no rows kept yet
		}
	}

	/**
	 * Writes the rows to the table's file.
	 */
	synchronized void store() {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(rows);
		} catch (IOException e) {
			NdLogger.errorWithException(e);
		}
	}

	public synchronized void insert(Object row) {
		rows.add(row);
		store();
	}

	public synchronized List queryAll() {
		return new ArrayList(rows);
	}

	public synchronized void clear() {
		rows.clear();
		store();
	}

	/**
	 * The rows of type (all when type is empty).
	 */
	public synchronized List query(String type) {
		List result = new ArrayList();
		for (Object row : rows) {
			// Compares type with typeOf as a string; the base typeOf gives 0, so only "0" or an
			// empty type matches unless a subclass overrides it.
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
