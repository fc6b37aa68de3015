/*
 * Adapts RecordTable to AdExitItem rows. The id, type and picture URL come from the item, and its
 * exposed flag serves as the loaded mark.
 */
package com.nd.commplatform.ui;

import android.content.Context;

/**
 * The exit page's ads, each marked once its picture is downloaded.
 */
class MessageTable extends RecordTable {
	MessageTable(Context context) {
		super(context);
	}

	@Override
	int idOf(Object row) {
		return ((AdExitItem) row).getAdId();
	}

	@Override
	int typeOf(Object row) {
		return ((AdExitItem) row).getAdType();
	}

	@Override
	String urlOf(Object row) {
		return ((AdExitItem) row).getImageUrl();
	}

	@Override
	boolean isLoaded(Object row) {
		return ((AdExitItem) row).isExposed();
	}

	@Override
	void setLoaded(Object row, boolean loaded) {
		((AdExitItem) row).setExposed(loaded);
	}

	/**
	 * The exit page's modes: 1 gives the first row, 3 the last, any other all.
	 */
	@Override
	public synchronized java.util.List query(int mode, String type, String shown) {
		// Maps the mode before delegating: 3 becomes 2, 1 stays 1, and anything else, even 2,
		// becomes 0.
		return super.query(mode == 3 ? 2 : mode == 1 ? 1 : 0, type, shown);
	}
}
