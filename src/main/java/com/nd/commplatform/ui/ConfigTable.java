/*
 * Tells AdTable a row's type by casting the row to ExitRankEntry and returning its ad type; a row
 * of another class throws ClassCastException.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * The exit page's layouts.
 */
class ConfigTable extends AdTable {
	ConfigTable(Context context) {
		super(context);
	}

	@Override
	int typeOf(Object row) {
		return ((ExitRankEntry) row).getAdType();
	}
}
