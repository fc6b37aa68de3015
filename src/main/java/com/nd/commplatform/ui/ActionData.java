/*
 * Holds an id and a string-keyed map of arguments for one page; dismiss empties the map but keeps
 * the id.
 */
package com.nd.commplatform.ui;

import java.util.HashMap;

/**
 * The arguments a page opener leaves for a page, kept by PageRouter under the id until the page
 * takes them.
 */
public class ActionData {
	private final int id;
	/**
	 * Raw map: a repeated key replaces its value, and absent keys read as null.
	 */
	private final HashMap values = new HashMap();

	public ActionData(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	/**
	 * Drops the arguments once the slot is removed or replaced.
	 */
	public void dismiss() {
		values.clear();
	}
}
