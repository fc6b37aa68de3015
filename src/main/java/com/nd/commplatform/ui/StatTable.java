/*
 * Extends AdTable. query ignores the time it is given and returns every row from queryAll.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * The start page's pictures.
 */
class StatTable extends AdTable {
	StatTable(Context context) {
		super(context);
	}

	/**
	 * The rows to show at msec; every row given is current.
	 */
	public java.util.List query(long msec) {
		return queryAll();
	}
}
