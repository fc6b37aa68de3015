/*
 * Overrides only typeOf, so each PauseState row is typed by its display mode.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * The pause page's display modes.
 */
class PauseResourceTable extends AdTable {
	PauseResourceTable(Context context) {
		super(context);
	}

	@Override
	int typeOf(Object row) {
		return ((PauseState) row).getMode();
	}
}
